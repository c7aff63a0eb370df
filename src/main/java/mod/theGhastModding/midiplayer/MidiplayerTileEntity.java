/*
 * Holds one block's settings: the MIDI and soundfont paths, voice count, CPU limit and effects
 * flag, saved to and loaded from NBT. It also holds the MidiPlayer currently linked to the block,
 * which is never saved. The "-" default paths show as placeholders in the GUI, and a player
 * started with them reports that the MIDI file was not found.
 */
package mod.theGhastModding.midiplayer;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class MidiplayerTileEntity extends TileEntity
{
	public MidiPlayer getPlayer()
	{
		return player;
	}

	public void setPlayer(MidiPlayer player)
	{
		this.player = player;
	}

	public boolean useSoundEffects()
	{
		return useSoundEffects;
	}

	public void setUseSoundEffects(boolean useSoundEffects)
	{
		this.useSoundEffects = useSoundEffects;
	}

	public String getSelectedMIDI()
	{
		return selectedMIDI;
	}

	public void setSelectedMIDI(String selectedMIDI)
	{
		this.selectedMIDI = selectedMIDI;
	}

	public String getSelectedSf()
	{
		return selectedSf;
	}

	public void setSelectedSf(String selectedSf)
	{
		this.selectedSf = selectedSf;
	}

	public int getCpuLimit()
	{
		return cpuLimit;
	}

	public void setCpuLimit(int cpuLimit)
	{
		this.cpuLimit = cpuLimit;
	}

	public int getMaxVoices()
	{
		return maxVoices;
	}

	public void setMaxVoices(int voices)
	{
		this.maxVoices = voices;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// These keys must match the ones read back in func_145839_a.
		nbt.func_74768_a("voices", this.maxVoices);
		nbt.func_74768_a("cpu", this.cpuLimit);
		nbt.func_74757_a("sfx", this.useSoundEffects);
		nbt.func_74778_a("sf", this.selectedSf);
		nbt.func_74778_a("midi", this.selectedMIDI);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.maxVoices = nbt.func_74762_e("voices");
		this.cpuLimit = nbt.func_74762_e("cpu");
		this.useSoundEffects = nbt.func_74767_n("sfx");
		this.selectedSf = nbt.func_74779_i("sf");
		this.selectedMIDI = nbt.func_74779_i("midi");
	}

	/**
	 * These defaults apply only to a new block; once it is saved, the values read back replace
	 * them.
	 */
	private int maxVoices = 500;
	private int cpuLimit = 100;
	private String selectedMIDI = "-", selectedSf = "-";

	private boolean useSoundEffects = true;

	/**
	 * Not persisted, so after a reload this is null and the play button is allowed to start a new
	 * player.
	 */
	private MidiPlayer player = null;
}
