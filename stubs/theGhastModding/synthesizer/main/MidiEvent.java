// Stand-in for the synthesizer library's MidiEvent.
package theGhastModding.synthesizer.main;

public class MidiEvent
{
	public final int type, channel, param1, param2;

	public MidiEvent(int type, int channel, int param1, int param2)
	{
		this.type = type;
		this.channel = channel;
		this.param1 = param1;
		this.param2 = param2;
	}
}
