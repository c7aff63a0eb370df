/*
 * Tempo change stored as BPM, computed from microseconds per quarter note (500000 gives 120). The
 * fixed status 255 makes getChannel return 15.
 */
package mod.theGhastModding.midiplayer.midi;

public class TempoEvent extends MIDIEvent {

	private double bpm;
	
	public TempoEvent(long tick, int microsecondsPerQuarter) {
		super(tick,255);
		this.bpm = 60000000.0 / microsecondsPerQuarter;
	}
	
	public double getBpm() {
		return this.bpm;
	}

}
