/*
 * Previews the window text size as the settings seek bar moves: the label shows the number and the
 * sample text yanshiText takes that size. Nothing is stored until ShezhiSaveListener runs.
 */
package com.android.jfzh.newbazi;

import android.widget.SeekBar;

//预览窗口文字大小
class WinSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final ShezhiActivity outer;

	WinSeekListener(ShezhiActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		outer.windowsText.setText("窗口文字大小" + progress);
		outer.yanshiText.setTextSize(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
