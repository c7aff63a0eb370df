/*
 * Plays a MIDI file through TGMSynthesizer on a thread that the constructor starts. run checks
 * both files and loads the tracks with MIDILoader, then starts the synth and loads the soundfont.
 * It then loops, moving a fractional tick position forward by elapsed wall time times ticks per
 * second (TPS) and sending each track's due events in order. Other threads poll isPlaying and
 * status and call stopPlayback, which sets aborted. The loop notices aborted after its sleep, then
 * sends the same event to all 16 channels and shuts the synth down.
 */
package mod.theGhastModding.midiplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jouvieje.bass.structures.HSOUNDFONT;

import mod.theGhastModding.midiplayer.midi.MIDIEvent;
import mod.theGhastModding.midiplayer.midi.MIDILoader;
import mod.theGhastModding.midiplayer.midi.NoteOff;
import mod.theGhastModding.midiplayer.midi.NoteOn;
import mod.theGhastModding.midiplayer.midi.ProgramChangeEvent;
import mod.theGhastModding.midiplayer.midi.TempoEvent;
import mod.theGhastModding.midiplayer.midi.Track;

import net.minecraft.client.resources.I18n;

import theGhastModding.synthesizer.main.MidiEvent;
import theGhastModding.synthesizer.main.TGMSynthesizer;

public class MidiPlayer implements Runnable
{
	public MidiPlayer(String midi, String soundfont, boolean useSoundEffects, int maxVoices, int cpuLimit)
	{
		this.midi = new File(midi);
		this.soundfont = new File(soundfont);
		this.useSoundEffects = useSoundEffects;
		this.maxVoices = maxVoices;
		this.cpuLimit = cpuLimit;
		// Playback begins as soon as the object exists; there is no separate start call.
		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run()
	{
		if (!this.midi.exists())
		{
			status = I18n.func_135052_a("midiplayer.midiNotFound");
			// isPlaying is cleared on every exit path so the GUI allows a new play.
			isPlaying = false;
			return;
		}

		if (!this.soundfont.exists())
		{
			status = I18n.func_135052_a("midiplayer.sfNotFound");
			isPlaying = false;
			return;
		}

		long lengthInTicks = 0;
		List<List<MIDIEvent>> midiEvents;
		try
		{
			MIDILoader loader = new MIDILoader(midi);

			// A file with no notes is reported as a loading error.
			if (loader.getNoteCount() != 0)
			{
				midiEvents = new ArrayList<List<MIDIEvent>>();
				for (Track t : loader.getTracks())
					midiEvents.add(t.getEvents());
				
				TPB = loader.getTPB();

				lengthInTicks = loader.getLengthInTicks();
			}
			else
			{
				status = I18n.func_135052_a("midiplayer.loadingError");
				isPlaying = false;
				return;
			}
		}
		catch (Exception e)
		{
			status = I18n.func_135052_a("midiplayer.loadingError")+":"+e.getMessage();
			e.printStackTrace();
			isPlaying = false;
			return;
		}

		try
		{
			TGMSynthesizer.startSynth(44100, false);
			HSOUNDFONT font = TGMSynthesizer.loadFont(this.soundfont.getPath());
			TGMSynthesizer.setMaxVoices(maxVoices);
			TGMSynthesizer.setRenderingLimit(cpuLimit);
			TGMSynthesizer.setUseFx(this.useSoundEffects);
			// Built from 500000 as a fallback when no track has a tempo at tick 0; when several
			// do, the last one found in track order wins.
			TempoEvent firstTempo = new TempoEvent(0, 500000);
			for (List<MIDIEvent> eventList : midiEvents)
			{
				for (MIDIEvent event : eventList)
				{
					if (event instanceof TempoEvent)
					{
						if (event.getTick() == 0)
						{
							firstTempo = (TempoEvent)event;
						}
					}
				}
			}
			// Ticks per second = BPM / 60 × TPB; for example, 120 BPM with TPB 480 gives 2 × 480 =
			// 960.
			TPS = ((float)firstTempo.getBpm() / 60f) * TPB;
			double tickPosition = 0;
			long timerThen = System.nanoTime();
			// Holds, for each track, the index of the next unsent event; because a track stops at
			// its first event that is not yet due, each track's events must be in tick order.
			int[] currentEvents = new int[midiEvents.size()];
			int currentPolyphony = 0;
			long timerNow = 0;
			while (isPlaying)
			{
				this.poly = 0;
				currentPolyphony = TGMSynthesizer.getActiveVoices();
				status = I18n.func_135052_a("midiplayer.playing")+Integer.toString(currentPolyphony)+"/"+Integer.toString(maxVoices);
				timerNow = System.nanoTime();
				// Elapsed nanoseconds / 1e9 × TPS; for example, 2 ms at 960 TPS adds 1.92 ticks.
				tickPosition += ((((double)timerNow - (double)timerThen)/1000000000f)*TPS);
				timerThen = timerNow;
				// Reaching the end does not break out; the rest of this pass still runs before the
				// while condition is checked.
				if (tickPosition >= lengthInTicks)
				{
					status = I18n.func_135052_a("midiplayer.finished");
					for (int i = 0; i < 16; i++)
					{
						TGMSynthesizer.sendEvent(new MidiEvent(18, i, 0, 0));
					}
					isPlaying = false;
				}
				for (int i = 0; i < midiEvents.size(); i++)
				{
					if (currentEvents[i] < midiEvents.get(i).size() && midiEvents.get(i).get(currentEvents[i]).getTick() <= tickPosition)
					{
						this.processEvent(midiEvents.get(i).get(currentEvents[i]));
						currentEvents[i] += 1;
						// Process the further events of this track that are already due
						if (currentEvents[i] < midiEvents.get(i).size())
							do
							{
								if (!(midiEvents.get(i).get(currentEvents[i]).getTick() <= tickPosition)) break;
								this.processEvent(midiEvents.get(i).get(currentEvents[i]));
								currentEvents[i] += 1;
							} while (currentEvents[i] < midiEvents.get(i).size());
					}
				}
				// The 1 ms sleep caps how often the loop runs and yields the CPU to other threads.
				Thread.sleep(1);
				// stopPlayback therefore takes effect within one pass of the loop.
				if (this.aborted)
				{
					isPlaying = false;
					status = I18n.func_135052_a("midiplayer.finished");
					for (int i = 0; i < 16; i++)
					{
						TGMSynthesizer.sendEvent(new MidiEvent(18, i, 0, 0));
					}
				}
			}
			// The font is unloaded only on normal exit; the exception path stops the synth without
			// unloading it.
			TGMSynthesizer.unloadFont(font);
			TGMSynthesizer.stopSynth();
		}
		catch (Exception e)
		{
			status = I18n.func_135052_a("midiplayer.error")+":"+e.getMessage();
			e.printStackTrace();
			TGMSynthesizer.stopSynth();
			isPlaying = false;
			return;
		}
		isPlaying = false;
	}

	private void processEvent(MIDIEvent event) throws Exception
	{
		if (event instanceof TempoEvent)
			this.TPS = ((float)((TempoEvent)event).getBpm() / 60f) * TPB;
		if (event instanceof ProgramChangeEvent)
			TGMSynthesizer.sendEvent(new MidiEvent(2, ((ProgramChangeEvent)event).getChannel(), ((ProgramChangeEvent)event).getProgram(), 0));
		// poly is reset at the start of each pass, so at most maxVoices + 1 NoteOn events go out
		// per pass and later ones are skipped; NoteOff is never limited.
		if (event instanceof NoteOn && this.poly <= this.maxVoices)
		{
			TGMSynthesizer.sendEvent(new MidiEvent(1, ((NoteOn)event).getChannel(), ((NoteOn)event).getNoteValue(), ((NoteOn)event).getVelocity()));
			this.poly += 1;
		}
		if (event instanceof NoteOff)
		{
			// A NoteOff goes out as the same event type as a NoteOn, with velocity 0.
			TGMSynthesizer.sendEvent(new MidiEvent(1, ((NoteOff)event).getChannel(), ((NoteOff)event).getNoteValue(), 0));
		}
	}

	public boolean isPlaying()
	{
		return isPlaying;
	}

	public void stopPlayback()
	{
		aborted = true;
	}

	public String getStatusString()
	{
		return status;
	}

	private File midi, soundfont;
	private boolean useSoundEffects;

	private int maxVoices, cpuLimit;

	/**
	 * Shown until the playback thread sets its first status.
	 */
	private String status = "Loading MIDI";

	private Thread thread;
	
	/**
	 * Both flags are written on one thread and read on another.
	 */
	private volatile boolean aborted = false;
	private volatile boolean isPlaying = true;
	
	private double TPS;
	private int TPB;
	
	private int poly = 0;
}
