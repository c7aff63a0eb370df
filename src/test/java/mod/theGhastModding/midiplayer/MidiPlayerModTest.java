/*
 * JUnit tests that run the mod inside the stub Minecraft host. rightClick boots the mod, places
 * the block at 0,64,0, right-clicks it, and stores the world, tile entity and open screen in
 * fields that later steps use. choose answers the file chooser that a click opens, and song writes
 * a small temporary MIDI file. Tests wait for playback by polling isPlaying, so the timed tests
 * fail instead of hanging.
 */
package mod.theGhastModding.midiplayer;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import java.awt.*;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.sound.midi.*;
import javax.swing.JFileChooser;

import mod.theGhastModding.midiplayer.midi.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Test;

public class MidiPlayerModTest
{
	private static final String SOUNDFONT = "/usr/share/sounds/sf2/TimGM6mb.sf2";
	private EntityPlayer player = new EntityPlayer();
	private MidiplayerTileEntity entity;
	private GuiMidiplayer screen;
	private World world;

	private boolean rightClick()
	{
		// The current screen is cleared first so that the return value is false when the click
		// opens nothing, instead of reporting an earlier screen.
		Minecraft.func_71410_x().func_147108_a(null);
		// Minecraft.start creates a new mod instance and a new world on every call, so each right
		// click starts from fresh state.
		entity = (MidiplayerTileEntity)(world = Minecraft.start(player)).func_147438_o(0, 64, 0);
		screen = (GuiMidiplayer)Minecraft.func_71410_x().field_71462_r;
		return screen != null;
	}

	// Clicks at y, picks the file and approves or closes the dialog's window
	private void choose(int y, String file, boolean approve)
	{
		// Answers every window that opens during the click. It assumes the window is a
		// BetterFileChooser whose first content component is the JFileChooser.
		AWTEventListener listener = event ->
		{
			if (event.getID() != WindowEvent.WINDOW_OPENED) return;
			Window window = (Window)event.getSource();
			JFileChooser chooser = (JFileChooser)((BetterFileChooser)window).getContentPane().getComponent(0);
			chooser.setSelectedFile(new File(file));
			if (approve) chooser.approveSelection();
			else window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
		};
		// The listener is registered only around the click, so the chooser must open and be
		// answered before handleInput returns.
		Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.WINDOW_EVENT_MASK);
		screen.handleInput("click 61 " + y);
		Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
	}

	// 120 BPM, a note every quarter second, the first ended by velocity 0
	private static String song(int notes, boolean tempo) throws Exception
	{
		Sequence sequence = new Sequence(Sequence.PPQ, 96);
		javax.sound.midi.Track first = sequence.createTrack(), second = sequence.createTrack();
		if (tempo) first.add(new MidiEvent(new MetaMessage(0x51, new byte[] { 7, (byte)0xA1, 0x20 }, 3), 0));
		second.add(new MidiEvent(new ShortMessage(ShortMessage.PROGRAM_CHANGE, 1, 5, 0), 0));
		for (int i = 0; i < notes; i++)
		{
			// Note i starts at tick 48i and ends 40 ticks later, so two notes end at tick 88.
			second.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 1, 60 + i, 100), i * 48));
			second.add(new MidiEvent(new ShortMessage(i == 0 ? ShortMessage.NOTE_ON : ShortMessage.NOTE_OFF, 1, 60 + i, 0), i * 48 + 40));
		}
		File file = File.createTempFile("song", ".mid");
		file.deleteOnExit();
		MidiSystem.write(sequence, 1, file);
		return file.getPath();
	}

	@Test(timeout = 5000)
	public void startRegistersTheBlockThatOpensTheScreenAndStopsThePlayerWhenBroken() throws Exception
	{
		assertTrue(rightClick());
		assertTrue(GameRegistry.blocks.get("block_midiplayer") instanceof BlockMidiplayer);
		entity.setPlayer(new MidiPlayer(song(40, true), SOUNDFONT, true, 8, 100));
		// Forty notes take about ten seconds, which is past the five second timeout. The loop
		// below therefore passes only if breaking the block stops playback.
		MidiPlayerMod.midiplayer.func_149749_a(world, 0, 64, 0, MidiPlayerMod.midiplayer, 0);
		assertNull(world.func_147438_o(0, 64, 0));
		while (entity.getPlayer().isPlaying()) Thread.sleep(5);
		player.sneaking = true;
		assertFalse(rightClick());
	}

	@Test
	public void settingsComeBackWhenTheSavedTileEntityIsMadeAgain() throws Exception
	{
		rightClick();
		entity.setMaxVoices(64);
		entity.setCpuLimit(80);
		entity.setUseSoundEffects(false);
		entity.setSelectedSf("a.sf2");
		entity.setSelectedMIDI("b.mid");
		NBTTagCompound nbt = new NBTTagCompound();
		entity.func_145841_b(nbt);
		// The entity is rebuilt through the registry using the id written by func_145841_b. This
		// depends on the tile entity class that was registered when rightClick started the mod.
		entity = (MidiplayerTileEntity)TileEntity.func_145827_c(nbt);
		assertEquals(64, entity.getMaxVoices());
		assertEquals(80, entity.getCpuLimit());
		assertFalse(entity.useSoundEffects());
		assertEquals("a.sf2", entity.getSelectedSf());
		assertEquals("b.mid", entity.getSelectedMIDI());
	}

	@Test
	public void loaderReadsTheEventsOfEveryTrack() throws Exception
	{
		MIDILoader loader = new MIDILoader(new File(song(2, true)));
		assertEquals(2, loader.getNoteCount());
		assertEquals(96, loader.getTPB());
		assertEquals(88, loader.getLengthInTicks());
		// Track 0 begins with the tempo meta event; 500000 microseconds per quarter note is 120
		// BPM.
		assertEquals(120, ((TempoEvent)loader.getTracks().get(0).getEvents().get(0)).getBpm(), 0.001);
		java.util.List<MIDIEvent> events = loader.getTracks().get(1).getEvents();
		assertEquals(5, ((ProgramChangeEvent)events.get(0)).getProgram());
		// Index 2 is the first note's velocity 0 note on, which is read as a NoteOff; index 3 is
		// the second note on.
		assertEquals(60, ((NoteOff)events.get(2)).getNoteValue());
		assertEquals(1, events.get(3).getChannel());
	}

	@Test(timeout = 20000)
	public void statusTellsWhatIsWrong() throws Exception
	{
		String song = song(1, false);
		// The cases are: a missing MIDI file, a missing soundfont, a song with no notes, a good
		// song without a tempo event, a soundfont passed as MIDI, and pom.xml passed as the
		// soundfont.
		String[][] cases = { { "none.mid", SOUNDFONT, "midiNotFound" }, { song, "none.sf2", "sfNotFound" }, { song(0, true), SOUNDFONT, "loadingError" }, { song, SOUNDFONT, "finished" }, { SOUNDFONT, SOUNDFONT, "loadingError" }, { song, "pom.xml", "error" } };
		for (String[] c : cases)
		{
			MidiPlayer player = new MidiPlayer(c[0], c[1], true, 8, 100);
			while (player.isPlaying()) Thread.sleep(5);
			// Each status is matched by prefix against the translated text, so extra detail after
			// that text is allowed.
			assertTrue(player.getStatusString().startsWith(I18n.func_135052_a("midiplayer." + c[2])));
		}
	}

	@Test(timeout = 20000)
	public void screenSetsTheSettingsAndPlaysAndStops() throws Exception
	{
		rightClick();
		String song = song(2, true);
		choose(51, song, true);
		// The soundfont chooser is closed without approving, which must leave the selection at
		// "-".
		choose(76, SOUNDFONT, false);
		assertEquals(song, entity.getSelectedMIDI());
		assertEquals("-", entity.getSelectedSf());
		entity.setSelectedSf(SOUNDFONT);
		// In the stub screen, back sends key 14, x is typed as a single character, and each click
		// goes to whichever button it lands on.
		for (String line : new String[] { "click 161 126", "back", "x", "click 61 101" })
			screen.handleInput(line);
		assertEquals(50, entity.getMaxVoices());
		assertFalse(entity.useSoundEffects());
		long start = System.currentTimeMillis();
		screen.handleInput("click 61 176");
		boolean sounded = false;
		while (entity.getPlayer().isPlaying())
		{
			// The status must show a nonzero active voice count out of the 50 voices set above.
			sounded |= entity.getPlayer().getStatusString().matches(I18n.func_135052_a("midiplayer.playing") + "[1-9]\\d*/50");
			Thread.sleep(5);
		}
		assertTrue(sounded);
		// 88 ticks at 96 per quarter note and 120 BPM last about 458 ms, so playback must take
		// longer than 400 ms.
		assertTrue(System.currentTimeMillis() - start > 400);
		assertEquals(I18n.func_135052_a("midiplayer.finished"), entity.getPlayer().getStatusString());
		entity.setSelectedMIDI(song(40, true));
		screen.handleInput("click 61 176");
		// Waits until notes are sounding so that the stop click reaches a running player.
		while (!entity.getPlayer().getStatusString().startsWith(I18n.func_135052_a("midiplayer.playing")))
			Thread.sleep(5);
		screen.handleInput("click 170 176");
		Thread.sleep(200);
		assertFalse(entity.getPlayer().isPlaying());
		assertEquals(I18n.func_135052_a("midiplayer.finished"), entity.getPlayer().getStatusString());
	}
}
