/*
 * Program change event that carries the new program number; its status is 0xC0 or-ed with the
 * channel.
 */
package mod.theGhastModding.midiplayer.midi;

public class ProgramChangeEvent extends MIDIEvent {

	private int program;
	
	public ProgramChangeEvent(long tick, int channel, int program) {
		super(tick,0xC0 | channel);
		this.program = program;
	}
	
	public int getProgram() {
		return this.program;
	}

}
