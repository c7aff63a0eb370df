/*
 * Base event that stores a tick position and a status byte; the low four bits of the status give
 * the channel.
 */
package mod.theGhastModding.midiplayer.midi;

public class MIDIEvent {

	private long tick;
	private int status;
	
	public MIDIEvent(long tick, int status) {
		this.tick = tick;
		this.status = status;
	}
	
	public long getTick() {
		return this.tick;
	}
	
	public int getChannel() {
		return this.status & 0x0F;
	}

}
