/*
 * Saves the chart held in MingliState as a new record. It spells the four pillars from the stem
 * and branch indexes, joins the fields into space-separated text, and writes that text through the
 * helper between open and close.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import android.view.View;
import android.widget.Toast;

class SaveRecordClickListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	SaveRecordClickListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		outer.helper.open();
		String tempText = " " + heavenlyStems[yearStemIndex] + earthlyBranches[yearBranchIndex];
		tempText += " " + heavenlyStems[monthStemIndex] + earthlyBranches[monthBranchIndex];
		tempText += " " + heavenlyStems[dayStemIndex] + earthlyBranches[dayBranchIndex];
		tempText += " " + heavenlyStems[hourStemIndex] + earthlyBranches[hourBranchIndex] + " ";
		// The field order matches what PaipanStartListener parses. A space inside the name, gender
		// or place would shift every later field.
		String text = recordName + " " + gender + tempText + "\n" + birthPlace + " " + longitude + " " + calendarType + " " + birthYear + " " + birthMonth + " " + birthDay + " "
				+ birthHour + " " + birthMinute;
		outer.helper.saveRecord(text);
		// 关闭数据库
		outer.helper.close();
		Toast.makeText(outer, "命例已成功保存！", Toast.LENGTH_SHORT).show();
	}
}
