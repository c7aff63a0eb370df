/*
 * Note on event with a velocity. MIDILoader creates it only for velocities above zero, and its
 * status is 0x90 or-ed with the channel.
 */
package mod.theGhastModding.midiplayer.midi;

public class NoteOn extends MIDIEvent {

	private int note, velocity;
	
	public NoteOn(long tick, int channel, int note, int velocity) {
		super(tick,0x90 | channel);
		this.note = note;
		this.velocity = velocity;
	}
	
	public int getNoteValue() {
		return this.note;
	}
	
	public int getVelocity() {
		return this.velocity;
	}

}
