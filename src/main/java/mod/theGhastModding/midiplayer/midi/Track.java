/*
 * Holds one track's events in file order and hands out the list itself, which callers both fill
 * and read.
 */
package mod.theGhastModding.midiplayer.midi;

import java.util.ArrayList;
import java.util.List;

public class Track {

	private List<MIDIEvent> events = new ArrayList<MIDIEvent>();
	
	public List<MIDIEvent> getEvents() {
		return this.events;
	}

}
