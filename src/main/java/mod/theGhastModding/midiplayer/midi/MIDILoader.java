/*
 * Reads a MIDI file with javax.sound.midi and turns each of its tracks, in order, into a Track
 * that keeps only note on, note off, program change and tempo events. The constructor does all the
 * work once. The getters then report the resolution, the length in ticks, the count of sounding
 * notes and the mutable track list.
 */
package mod.theGhastModding.midiplayer.midi;

import java.io.File;
import java.util.*;

import javax.sound.midi.*;

public class MIDILoader {

	private List<Track> tracks = new ArrayList<Track>();
	private int TPB;
	private long lengthInTicks, noteCount = 0;
	
	public MIDILoader(File file) throws Exception {
		Sequence sequence = MidiSystem.getSequence(file);
		this.TPB = sequence.getResolution();
		this.lengthInTicks = sequence.getTickLength();
		for (javax.sound.midi.Track source : sequence.getTracks()) {
			Track track = new Track();
			for (int i = 0; i < source.size(); i++) {
				MIDIEvent event = convert(source.get(i).getTick(), source.get(i).getMessage());
				if (event != null) track.getEvents().add(event);
				// Only note ons with velocity above zero are counted, because silent note ons have
				// already become NoteOff.
				if (event instanceof NoteOn) noteCount++;
			}
			tracks.add(track);
		}
	}
	
	private static MIDIEvent convert(long tick, MidiMessage message) {
		byte[] data = message.getMessage();
		int command = data[0] & 0xF0, channel = data[0] & 0x0F;
		// The && means data[2] is read only for note on messages, which have that byte. A velocity
		// of 0 falls through to the next check and becomes a NoteOff.
		if (command == ShortMessage.NOTE_ON && data[2] > 0) return new NoteOn(tick, channel, data[1], data[2]);
		if (command == ShortMessage.NOTE_ON || command == ShortMessage.NOTE_OFF) return new NoteOff(tick, channel, data[1]);
		if (command == ShortMessage.PROGRAM_CHANGE) return new ProgramChangeEvent(tick, channel, data[1]);
		if (!(message instanceof MetaMessage) || ((MetaMessage)message).getType() != 0x51) return null;
		data = ((MetaMessage)message).getData();
		// The tempo is three big-endian bytes of microseconds per quarter note: 07 A1 20 is
		// 500000, which gives 120 BPM.
		return new TempoEvent(tick, ((data[0] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | (data[2] & 0xFF));
	}
	
	public List<Track> getTracks() {
		return this.tracks;
	}
	
	public int getTPB() {
		return this.TPB;
	}
	
	public long getLengthInTicks() {
		return this.lengthInTicks;
	}
	
	public long getNoteCount() {
		return this.noteCount;
	}

}
