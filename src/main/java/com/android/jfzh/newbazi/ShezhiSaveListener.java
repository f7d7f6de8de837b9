/*
 * Checks the luck-cycle step count first, then writes all four settings to preferences and to the
 * static MingliState fields, and closes the settings screen.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.Toast;

//保存设置并关闭设置界面
class ShezhiSaveListener implements View.OnClickListener
{
	final ShezhiActivity outer;

	ShezhiSaveListener(ShezhiActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		int yunStep;
		try
		{
			// Empty or non-numeric input stops here, before anything is written, so no setting
			// changes and the screen stays open.
			yunStep = Integer.parseInt(outer.yunStepEdit.getText().toString().trim());
		} catch (NumberFormatException e)
		{
			Toast.makeText(outer, "起运步数必须是数字！", Toast.LENGTH_LONG).show();
			return;
		}
		outer.prefsEditor.putInt("控件文字大小", outer.kjSeekBar.getProgress());
		outer.prefsEditor.putInt("窗口文字大小", outer.winSeekBar.getProgress());
		outer.prefsEditor.putInt("命例文字大小", outer.mingliSeekBar.getProgress());
		outer.prefsEditor.putInt("起运步数", yunStep);
		outer.prefsEditor.commit();
		// The static fields are updated as well, so a screen created afterwards, such as
		// MingliActivity in onCreate, uses the new values at once.
		MingliState.controlFontSize = outer.kjSeekBar.getProgress();
		MingliState.windowFontSize = outer.winSeekBar.getProgress();
		MingliState.fontSize = outer.mingliSeekBar.getProgress();
		MingliState.dayunSteps = yunStep;
		outer.finish();
	}
}
