// Stand-in for the synthesizer library on the JDK's own synthesizer, which has no CPU limit.
package theGhastModding.synthesizer.main;

import java.io.File;
import java.util.*;

import javax.sound.midi.*;
import javax.sound.sampled.*;

import com.sun.media.sound.AudioSynthesizer;

import jouvieje.bass.structures.HSOUNDFONT;

public class TGMSynthesizer
{
	private static AudioSynthesizer synth;
	private static Map<String, Object> info = new HashMap<>();
	private static List<Soundbank> fonts = new ArrayList<>();
	private static volatile AudioInputStream stream;

	public static void startSynth(int sampleRate, boolean unused) throws Exception
	{
		stopSynth();
		synth = (AudioSynthesizer)MidiSystem.getSynthesizer();
		info.put("format", new AudioFormat(sampleRate, 16, 2, true, false));
		info.put("load default soundbank", false);
		fonts.clear();
		open();
	}

	private static void open() throws Exception
	{
		synth.close();
		try
		{
			synth.open(null, info);
		}
		catch (MidiUnavailableException e)
		{
			AudioInputStream current = stream = synth.openStream(null, info);
			new Thread(() ->
			{
				byte[] buffer = new byte[(int)current.getFormat().getSampleRate() / 25];
				try
				{
					while (stream == current && current.read(buffer) > 0)
						Thread.sleep(10);
				}
				catch (Exception ex)
				{
				}
			}).start();
		}
		for (Soundbank font : fonts)
			synth.loadAllInstruments(font);
	}

	public static HSOUNDFONT loadFont(String path) throws Exception
	{
		HSOUNDFONT font = new HSOUNDFONT(MidiSystem.getSoundbank(new File(path)));
		synth.loadAllInstruments(font.soundbank);
		fonts.add(font.soundbank);
		return font;
	}

	public static void unloadFont(HSOUNDFONT font)
	{
		synth.unloadAllInstruments(font.soundbank);
		fonts.remove(font.soundbank);
	}

	public static void setMaxVoices(int voices) throws Exception
	{
		info.put("max polyphony", voices);
		open();
	}

	public static void setUseFx(boolean fx) throws Exception
	{
		info.put("reverb", fx);
		info.put("chorus", fx);
		open();
	}

	public static void setRenderingLimit(int limit)
	{
	}

	public static int getActiveVoices()
	{
		int active = 0;
		for (VoiceStatus voice : synth.getVoiceStatus())
			if (voice.active) active++;
		return active;
	}

	public static void sendEvent(MidiEvent event)
	{
		MidiChannel channel = synth.getChannels()[event.channel];
		if (event.type == 1) channel.noteOn(event.param1, event.param2);
		if (event.type == 2) channel.programChange(event.param1);
		if (event.type == 18) channel.allNotesOff();
	}

	public static void stopSynth()
	{
		stream = null;
		if (synth != null) synth.close();
	}
}
