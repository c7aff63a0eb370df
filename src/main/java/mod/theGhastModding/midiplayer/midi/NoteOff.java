/*
 * Note off event; its status is 0x80 or-ed with the channel, so getChannel returns the channel
 * that was passed in.
 */
package mod.theGhastModding.midiplayer.midi;

public class NoteOff extends MIDIEvent {

	private int note;
	
	public NoteOff(long tick, int channel, int note) {
		super(tick,0x80 | channel);
		this.note = note;
	}
	
	public int getNoteValue() {
		return this.note;
	}

}
