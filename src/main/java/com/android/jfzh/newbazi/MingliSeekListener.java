/*
 * Previews the record text size as the settings seek bar moves: the label shows the number and the
 * sample list text takes that size. Nothing is stored until ShezhiSaveListener runs.
 */
package com.android.jfzh.newbazi;

import android.widget.SeekBar;

//预览命例文字大小
class MingliSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final ShezhiActivity outer;

	MingliSeekListener(ShezhiActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		outer.mingliText.setText("命例文字大小" + progress);
		outer.mingliListText.setTextSize(progress);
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
