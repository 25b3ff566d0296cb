/*
 * Sets up an in-app billing processor with this activity as its callback handler, then starts a
 * purchase of one fixed product once the processor reports it is initialized. A completed purchase
 * switches the application object to full-version mode. Billing errors are shown as long toasts.
 * Activity results go to the processor first and only fall through to default handling when it
 * does not claim them.
 */
package com.om.fb.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.om.fb.EmojiApplication;
import com.om.fb.setting.CONSTANTS;

public class BillingActivity extends Activity implements CONSTANTS, BillingProcessor.IBillingHandler {
    BillingProcessor bp;
    private boolean readyToPurchase = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null is passed as the processor's second argument, and this activity receives every
        // billing callback.
        bp = new BillingProcessor(this, null, this);


        finish();

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        showToast("onBillingError: " + Integer.toString(errorCode));
    }

    @Override
    public void onBillingInitialized() {
		/*
		 * Called when BillingProcessor was initialized and it's ready to purchase
		 */
        readyToPurchase = true;
        bp.purchase(this, "unlocking_halloween"); /* PASS PRODUCT ID HERE */
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // The cast requires the app's Application class to be EmojiApplication, otherwise it
        // throws ClassCastException.
        EmojiApplication mEmojiApplication = (EmojiApplication) getApplicationContext();
        mEmojiApplication.setFullVesionSupport();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A false return means the result is not a billing result, so the default handling takes
        // it.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showToast(int messageId) {
        Toast.makeText(this, getResources().getString(messageId), Toast.LENGTH_LONG).show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
