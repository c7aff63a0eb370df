// Stand-in for the BASS binding's soundfont handle.
package jouvieje.bass.structures;

import javax.sound.midi.Soundbank;

public class HSOUNDFONT
{
	public final Soundbank soundbank;

	public HSOUNDFONT(Soundbank soundbank)
	{
		this.soundbank = soundbank;
	}
}
