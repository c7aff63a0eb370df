/*
 * A MIDI event that carries only its time and the value 255.
 */
package mod.theGhastModding.midiplayer.midi;

public class EndOfTrackEvent extends MIDIEvent{

	public EndOfTrackEvent(long time) {
		super(time,255);
	}

}
