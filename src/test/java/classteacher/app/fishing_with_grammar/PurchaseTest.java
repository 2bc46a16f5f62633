/*
 * Checks three outcomes of the purchase check at start: nothing owned keeps the banner and offers
 * CustomPurchaseDialog on leaving level selection, a purchase already recorded in
 * common.isPurchased removes both, and an owned item whose signature fails keeps the ads. Each
 * test hands its own billing binder to Phone.launch.
 */
package classteacher.app.fishing_with_grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quaberia.util.common;

/** Job 8: ads and the purchase that removes them. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private MainActivity activity;

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void unpaidPlayersGetTheBannerAndTheOfferWhoseBuyIsUnavailable() throws Exception {
		activity = Phone.start();
		// The ad views sit under adParentLayout while unpaid.
		assertSame(MainActivity.adParentLayout, MainActivity.views.getParent());

		Phone.tap(activity, 533, 110);
		// Back from level selection is where the offer is started for unpaid players.
		Phone.back(activity);
		Intent offer = shadowOf(activity).getNextStartedActivity();
		assertEquals(CustomPurchaseDialog.class.getName(), offer.getComponent().getClassName());

		CustomPurchaseDialog dialog = Robolectric.buildActivity(CustomPurchaseDialog.class, offer).setup().get();
		// With this binder no buy intent comes back, so the dialog shows the unavailable toast and
		// stays open.
		dialog.findViewById(R.id.buy).performClick();
		assertEquals("Buying is unavailable.", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isFinishing());
		dialog.findViewById(R.id.cancel).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void paidPlayersGetNoBannerAndNoOffer() throws Exception {
		activity = Phone.start();
		// Stops the first activity's timers before replacing it, since @After only stops the last
		// one.
		activity.stoptimer();
		// the purchase verified at an earlier start of the app
		common.isPurchased = true;
		// Launches a second activity without reset, so the flag set above survives.
		activity = Phone.launch(new IInAppBillingService.Stub()).get();
		assertNull(Phone.find(activity.getWindow().getDecorView(), AdView.class));

		Phone.tap(activity, 533, 110);
		Phone.back(activity);
		assertEquals("mainMeuScene", Phone.screen(activity));
		// No offer was started, and Back goes straight to the main menu.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void anOwnedItemWhoseSignatureDoesNotVerifyLeavesTheAds() throws Exception {
		// reset instead of start, because this test needs its own binder whose getPurchases
		// reports one owned item.
		Phone.reset();
		activity = Phone.launch(new IInAppBillingService.Stub() {
			@Override
			public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
				Bundle owned = new Bundle();
				owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Arrays.asList("fish_grammar")));
				owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList("{\"productId\":\"fish_grammar\"}")));
				owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList("c2lnbmF0dXJl")));
				return owned;
			}
		}).get();
		// The flag stays false because the signature fails verification.
		assertFalse(common.isPurchased);
		assertSame(MainActivity.adParentLayout, MainActivity.views.getParent());
	}
}
