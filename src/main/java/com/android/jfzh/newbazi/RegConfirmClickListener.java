/*
 * Stores the entered registration code in preferences, then checks it through RegChecker. On
 * success the activity is recreated; otherwise an error toast is shown.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.Toast;

//保存并验证注册码
class RegConfirmClickListener implements View.OnClickListener
{
	final ZhuceActivity outer;

	RegConfirmClickListener(ZhuceActivity activity)
	{
		this.outer = activity;
	}

	/**
	 * Runs RegChecker.init() and the five steps, as ZhuceActivity.onCreate does. Only when all
	 * pass is the registration state set.
	 */
	static boolean register(String code)
	{
		RegChecker.init();
		// The && chain stops at the first step that fails, so a later step runs only after every
		// earlier step has passed, and the static state stays unchanged on failure.
		if (RegChecker.checkStepOne() && RegChecker.checkStepTwo() && RegChecker.checkStepThree()
				&& RegChecker.checkStepFour() && RegChecker.checkStepFive())
		{
			MingliState.loginUser = code;
			MingliState.registered = true;
			MingliState.licenseValid = true;
			return true;
		}
		return false;
	}

	public void onClick(View view)
	{
		String code = outer.zhucemaEdit.getText().toString().trim();
		if (code.length() == 0)
		{
			Toast.makeText(outer, "请输入注册码！", Toast.LENGTH_LONG).show();
			return;
		}
		// The code is committed before the check, so a rejected code also stays in the
		// preferences.
		outer.prefsEditor.putString("注册码", code);
		outer.prefsEditor.commit();
		if (register(code))
			// onCreate shows the registered screen for the saved code
			outer.recreate();
		else
			Toast.makeText(outer, "注册码错误！", Toast.LENGTH_LONG).show();
	}
}
