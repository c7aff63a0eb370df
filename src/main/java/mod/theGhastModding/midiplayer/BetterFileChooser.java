/*
 * Shows a modal Swing file dialog that wraps a JFileChooser and records whether the user approved
 * or cancelled. showDialog blocks the caller until the dialog is hidden; the caller then reads
 * getReturnCode and getSelectedFile. Every path that ends the dialog first sets returnCode and
 * then hides the window. Those paths are the chooser's own action events, extra listeners on the
 * chooser's inner buttons, and closing the window. returnCode is kept between showings, so closing
 * the window after an earlier approve still reports approve.
 */
package mod.theGhastModding.midiplayer;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

public class BetterFileChooser extends JDialog
{
	public BetterFileChooser(String title)
	{
		// A null owner frame gives the dialog no parent window.
		super((JFrame)null, title);
		// Being modal makes setVisible(true) block the calling thread until the dialog is hidden.
		this.setModal(true);
		chooser = new JFileChooser();
		// The content pane is sized before pack() so the window fits the chooser.
		this.getContentPane().setPreferredSize(chooser.getPreferredSize());
		this.getContentPane().add(chooser);
		// Closing the window only hides it, so showDialog returns and returnCode keeps its last
		// value.
		this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		// The chooser reports approve and cancel on any look and feel
		chooser.addActionListener(event ->
		{
			// Any action command other than APPROVE_SELECTION counts as a cancel.
			returnCode = JFileChooser.APPROVE_SELECTION.equals(event.getActionCommand()) ? JFileChooser.APPROVE_OPTION : JFileChooser.CANCEL_OPTION;
			setVisible(false);
		});
		// counter counts the JButtons found four panel levels deep, in traversal order; buttons
		// after the second are counted but get no listener, and if the layout puts none at that
		// depth only the chooser listener above applies.
		int counter = 0;
		// Hook the chooser's own buttons: the first one found approves, the second one cancels
		for (Component level1 : chooser.getComponents())
		{
			if (level1 instanceof JPanel)
			{
				for (Component level2 : ((JPanel)level1).getComponents())
				{
					if (level2 instanceof JPanel)
					{
						for (Component level3 : ((JPanel)level2).getComponents())
						{
							if (level3 instanceof JPanel)
							{
								for (Component level4 : ((JPanel)level3).getComponents())
								{
									if (level4 instanceof JButton)
									{
										if (counter == 0) ((JButton)level4).addActionListener
										(
												new ActionListener()
												{
													@Override
													public void actionPerformed(ActionEvent event)
													{
														returnCode = JFileChooser.APPROVE_OPTION;
														setVisible(false);
													}
												}
										);
										if (counter == 1) ((JButton)level4).addActionListener
										(
												new ActionListener()
												{
													@Override
													public void actionPerformed(ActionEvent event)
													{
														returnCode = JFileChooser.CANCEL_OPTION;
														setVisible(false);
													}
												}
										);
										counter += 1;
									}
								}
							}
						}
					}
				}
			}
		}
		pack();
	}
	
	public void showDialog()
	{
		setVisible(true);
	}
	
	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		// Focus is requested on every visibility change, including when hiding.
		this.requestFocus();
	}
	
	public void setFileFilter(FileFilter filter)
	{
		chooser.setFileFilter(filter);
	}
	
	public File getSelectedFile()
	{
		return chooser.getSelectedFile();
	}
	
	public int getReturnCode() 
	{
		return returnCode;
	}

	private JFileChooser chooser;
	/**
	 * Cancel is the default until a listener records otherwise.
	 */
	private int returnCode = JFileChooser.CANCEL_OPTION;
}
