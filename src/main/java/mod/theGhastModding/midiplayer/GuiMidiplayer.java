/*
 * A client-only screen that edits one MidiplayerTileEntity's settings and starts or stops its
 * MidiPlayer. Buttons 0 and 1 pick the MIDI and soundfont paths through a BetterFileChooser.
 * Button 2 toggles sound effects, button 3 builds a new MidiPlayer from the stored settings, and
 * button 4 stops the current one. The two text fields write the voice count and CPU limit back to
 * the entity on every key press. Each frame also draws the status string that the player's own
 * thread updates.
 */
package mod.theGhastModding.midiplayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

@SideOnly(Side.CLIENT)
public class GuiMidiplayer extends GuiScreen
{
	public GuiMidiplayer(MidiplayerTileEntity entity) 
	{
		this.entity = entity;
	}
	
	@Override
	public void func_73866_w_()
	{
		// x is the left edge of a 200-wide column centred on the screen.
		int x = field_146294_l / 2 - 100;
		field_146292_n.add(new GuiButton(0, x, 50, 200, 20, I18n.func_135052_a("midiplayer.selectMidi")));
		field_146292_n.add(new GuiButton(1, x, 75, 200, 20, I18n.func_135052_a("midiplayer.selectSf")));
		// The label reflects the current effects state and is refreshed after each toggle.
		field_146292_n.add(new GuiButton(2, x, 100, 200, 20, effectsLabel()));
		field_146292_n.add(new GuiButton(3, x, 175, 98, 20, I18n.func_135052_a("midiplayer.play")));
		field_146292_n.add(new GuiButton(4, x + 102, 175, 98, 20, I18n.func_135052_a("midiplayer.stop")));
		voices = new GuiTextField(field_146289_q, x + 100, 125, 100, 20);
		// The fields start out showing the entity's stored values.
		voices.func_146180_a(Integer.toString(entity.getMaxVoices()));
		cpu = new GuiTextField(field_146289_q, x + 100, 150, 100, 20);
		cpu.func_146180_a(Integer.toString(entity.getCpuLimit()));
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		int x = field_146294_l / 2;
		func_73732_a(field_146289_q, I18n.func_135052_a("midiplayer.title"), x, 10, 0xFFFFFF);
		func_73731_b(field_146289_q, I18n.func_135052_a("midiplayer.files", entity.getSelectedMIDI(), entity.getSelectedSf()), x - 100, 30, 0xFFFFFF);
		func_73731_b(field_146289_q, I18n.func_135052_a("midiplayer.voices"), x - 100, 131, 0xFFFFFF);
		func_73731_b(field_146289_q, I18n.func_135052_a("midiplayer.cpu"), x - 100, 156, 0xFFFFFF);
		voices.func_146194_f();
		cpu.func_146194_f();
		// The status is polled every frame; the player's thread keeps changing it during playback.
		if (entity.getPlayer() != null) func_73732_a(field_146289_q, entity.getPlayer().getStatusString(), x, 205, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	protected void func_146284_a(GuiButton button)
	{
		int id = button.field_146127_k;
		// Ids 0 and 1 share one path, and the id picks the filter and which setting is stored;
		// showDialog returns only once the modal dialog is hidden.
		if (id < 2)
		{
			BetterFileChooser chooser = new BetterFileChooser(button.field_146126_j);
			chooser.setFileFilter(id == 0 ? new FileNameExtensionFilter("MIDI", "mid", "midi") : new FileNameExtensionFilter("Soundfont", "sf2"));
			chooser.showDialog();
			// A cancel, or an approve with nothing selected, leaves the previously stored path
			// unchanged.
			if (chooser.getReturnCode() == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null)
			{
				if (id == 0) entity.setSelectedMIDI(chooser.getSelectedFile().getPath());
				else entity.setSelectedSf(chooser.getSelectedFile().getPath());
			}
		}
		if (id == 2)
		{
			entity.setUseSoundEffects(!entity.useSoundEffects());
			button.field_146126_j = effectsLabel();
		}
		// A new player is made only when none exists or the last one has stopped; its constructor
		// starts the playback thread, and the reference to the old player is replaced.
		if (id == 3 && (entity.getPlayer() == null || !entity.getPlayer().isPlaying()))
		{
			entity.setPlayer(new MidiPlayer(entity.getSelectedMIDI(), entity.getSelectedSf(), entity.useSoundEffects(), entity.getMaxVoices(), entity.getCpuLimit()));
		}
		if (id == 4 && entity.getPlayer() != null) entity.getPlayer().stopPlayback();
	}
	
	@Override
	protected void func_73869_a(char c, int key)
	{
		voices.func_146201_a(c, key);
		cpu.func_146201_a(c, key);
		// The 1 to 9 digit pattern keeps the value below the int limit (999999999 < 2147483647)
		// and rejects empty or partial text: typing "12a" leaves the stored value at its last
		// valid number.
		if (voices.func_146179_b().matches("\\d{1,9}")) entity.setMaxVoices(Integer.parseInt(voices.func_146179_b()));
		if (cpu.func_146179_b().matches("\\d{1,9}")) entity.setCpuLimit(Integer.parseInt(cpu.func_146179_b()));
		super.func_73869_a(c, key);
	}
	
	@Override
	protected void func_73864_a(int x, int y, int mouseButton)
	{
		super.func_73864_a(x, y, mouseButton);
		voices.func_146192_a(x, y, mouseButton);
		cpu.func_146192_a(x, y, mouseButton);
	}
	
	private String effectsLabel()
	{
		return I18n.func_135052_a(entity.useSoundEffects() ? "midiplayer.effectsOn" : "midiplayer.effectsOff");
	}
	
	private MidiplayerTileEntity entity;
	private GuiTextField voices, cpu;
}
