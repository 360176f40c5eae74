package ad.rewardvideo.popwindow;

/**
 * The ad popup a page's script opens (AdManager.showPopWindow): the same card as
 * ad.rewardvideo.PopWindowActivity, as a page of its own.
 */
public class PopWindowActivity2 extends ad.rewardvideo.PopWindowActivity {
}
