/*
 * Previews a control font size while the seek bar moves: the label shows the value, and seven of
 * ShezhiActivity's views take it as their text size. It stores nothing, and the touch callbacks do
 * nothing.
 */
package com.android.jfzh.newbazi;

import android.widget.SeekBar;

//预览控件文字大小
class KjSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final ShezhiActivity outer;

	KjSeekListener(ShezhiActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// The progress is applied directly through setTextSize(float), that is in scaled pixels.
		outer.kjText.setText("控件文字大小" + progress);
		outer.saveButton.setTextSize(progress);
		outer.cancelButton.setTextSize(progress);
		outer.kjText.setTextSize(progress);
		outer.tipText.setTextSize(progress);
		outer.windowsText.setTextSize(progress);
		outer.yunStepEdit.setTextSize(progress);
		outer.mingliText.setTextSize(progress);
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
