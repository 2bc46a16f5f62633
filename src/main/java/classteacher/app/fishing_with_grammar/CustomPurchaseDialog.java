package classteacher.app.fishing_with_grammar;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;

/**
 * Offers the purchase that removes the ads. MainActivity checks the owned items at its next
 * start, so the result of the purchase only closes this dialog.
 */
public class CustomPurchaseDialog extends Activity {

	private static final int BUY_REQUEST = 1001;

	IInAppBillingService mService;

	ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchase_dialog);
		bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND")
				.setPackage("com.android.vending"), mServiceConn, Context.BIND_AUTO_CREATE);

		findViewById(R.id.buy).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				buy();
			}
		});
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Starts the store's buy flow for "fish_grammar"; without a buy intent, or before the
	 * service is bound, it says that buying is unavailable.
	 */
	private void buy() {
		try {
			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), "fish_grammar", "inapp", "");
			if (buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
				PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
				startIntentSenderForResult(pendingIntent.getIntentSender(), BUY_REQUEST, new Intent(), 0, 0, 0);
				return;
			}
		} catch (Exception e) {
		}
		Toast.makeText(this, "Buying is unavailable.", Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == BUY_REQUEST) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unbindService(mServiceConn);
	}
}
