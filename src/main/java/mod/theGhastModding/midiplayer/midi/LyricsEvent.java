/*
 * Pairs a lyric string with its tick.
 */
package mod.theGhastModding.midiplayer.midi;

public class LyricsEvent extends MIDIEvent {

	/**
	 * The constructor always overwrites this default, so a null argument is stored as null.
	 */
	private String text = "";
	
	public LyricsEvent(long tick, String text) {
		super(tick,255);
		this.text = text;
	}
	
	public String getLyrics() {
		return this.text;
	}

}
