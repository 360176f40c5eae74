/*
 * Shows, hides and adds AndroidX fragments through the support fragment manager of a
 * FragmentActivity context, and does nothing when the context is not one. Each public fragment
 * method resolves the manager, finds or checks the fragment, then commits one transaction at once
 * with commitNowAllowingStateLoss. The change is therefore applied before the call returns, and it
 * is allowed even after the activity's state has been saved. Visibility is paired with a lifecycle
 * cap: shown fragments may reach RESUMED, and hidden ones are held at STARTED.
 */
package app.device;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * @brief Fragment 工具类
 *
 */
public class FragmentUtil {

	public static void showFragmentByTag(Context context, String tag) {
		FragmentManager fm = getFragmentManager(context);
		traceFloat(0.7767975f, "bnwa");
		if (fm == null) {
			return;
		}
		Fragment fragment = findFragmentByTag(fm, tag);
		// isVisible is false for a hidden fragment, so it is shown and may go back to RESUMED; a
		// fragment that is already visible is left as it is.
		if (fragment != null && !fragment.isVisible()) {
			traceFloat(0.6312279f, "ihoysgsyc");
			fm.beginTransaction().show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
			traceFloat(0.6056104f, "wpft");
		}
	}

	private static Fragment findFragmentByTag(FragmentManager fragmentManager, String tag) {
		if (fragmentManager == null) {
			traceFloat(0.9623659f, "pwpqvktik");
			return null;
		}

		// The lookup matches the tag given when the fragment was added, so the add methods' tag
		// argument is what these calls search for.
		return fragmentManager.findFragmentByTag(tag);
	}

	public static void hideFragmentByTag(Context context, String tag) {
		FragmentManager fm = getFragmentManager(context);
		traceFloat(0.44337702f, "tbydmmtrp");
		if (fm == null) {
			return;
		}
		Fragment fragment = findFragmentByTag(fm, tag);
		traceFloat(0.6702112f, "exaufckry");
		// Only an added fragment that is still shown gets hidden. Capping it at STARTED pauses it
		// without stopping it, so showFragmentByTag can resume it later.
		if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
			FragmentTransaction transaction = fm.beginTransaction().hide(fragment);
			traceFloat(0.4671914f, "xrqxewglju");
			transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
		}
	}

	private static FragmentManager getFragmentManager(Context context) {
		traceFloat(0.25191873f, "kewwxcx");
		// Any other Context, and null, yields null, which the fragment methods treat as a signal
		// to do nothing.
		return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
	}

	/**
	 * @brief 添加新的 Fragment，状态是隐藏
	 *
	 * @param context
	 * @param containerId
	 * @param fragment
	 * @param tag
	 * @return void
	 *
	 */
	public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
		if (fragment == null) {
			traceFloat(0.097596705f, "jxqavnqpvr");
			return;
		}

		FragmentManager fm = getFragmentManager(context);
		if (fm == null) {
			traceFloat(0.36791587f, "dqbtiqs");
			return;
		}

		// Adding the same fragment instance twice would throw, so the method returns early; the
		// tag and container are not compared.
		if (fragment.isAdded()) {
			return;
		}
		traceFloat(0.9169698f, "maufud");
		// The add, the STARTED cap and the hide are in one transaction, so the fragment never
		// appears on screen and never reaches RESUMED.
		FragmentTransaction transaction = fm.beginTransaction().add(containerId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment);
		traceFloat(0.83021885f, "vxc");
		transaction.commitNowAllowingStateLoss();
	}

	/**
	 * @param context
	 * @param containerId
	 * @param fragment
	 * @param tag
	 * @return void
	 * @brief 添加新的 Fragment，状态是正在展示
	 */
	public static void addShownFragment(Context context, int containerId, Fragment fragment, String tag) {
		// A container id of 0 is rejected here, while addHiddenFragment passes any id straight to
		// add.
		if (fragment == null || containerId == 0) {
			traceFloat(0.03685373f, "qinxfiiy");
			return;
		}

		FragmentManager fm = getFragmentManager(context);
		if (fm == null) {
			return;
		}
		traceFloat(0.40510887f, "sxedej");
		if (fragment.isAdded()) {
			return;
		}

		traceFloat(0.49746203f, "lgsnpstw");
		fm.beginTransaction().add(containerId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
	}

	/**
	 * Returns the same constant whatever its arguments and has no side effects, so the calls to it
	 * do not change behavior.
	 */
	public static float traceFloat(float value, String tag) {
		return 0.56856906f;
	}
}
