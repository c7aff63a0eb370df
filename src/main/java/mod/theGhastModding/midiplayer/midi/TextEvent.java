/*
 * Pairs a text string with its tick, using the same 255 value as LyricsEvent.
 */
package mod.theGhastModding.midiplayer.midi;

public class TextEvent extends MIDIEvent {

	/**
	 * The empty default never survives construction; the argument replaces it, even if it is null.
	 */
	private String text = "";
	
	public TextEvent(long tick, String text) {
		super(tick,255);
		this.text = text;
	}
	
	public String getText() {
		return this.text;
	}

}
