package com.android.jfzh.newbazi;

/**
 * STAND-IN for the registration service that ZhuceActivity, MainActivity and PaipanStartListener
 * ask. The real service can't be had here, so this stand-in always refuses: every check is false,
 * whatever the code, setting or date.
 */
public class RegChecker
{
	/** The real service is set up here; the stand-in has nothing to set up. */
	public static void init()
	{
	}

	public static boolean checkStepOne() { return false; }

	public static boolean checkStepTwo() { return false; }

	public static boolean checkStepThree() { return false; }

	public static boolean checkStepFour() { return false; }

	public static boolean checkStepFive() { return false; }

	public static boolean checkActivation() { return false; }

	public static boolean checkExpiry() { return false; }

	public static boolean checkDevice() { return false; }

	public static boolean checkSignature() { return false; }

	public static boolean checkNetwork() { return false; }
}
