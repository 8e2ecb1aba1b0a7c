/*
 * Shows a two-button dialog that asks the user either to review the app or to send feedback by
 * email, and records in the default shared preferences that feedback was given. The review button
 * starts the in-app review flow through the static ReviewManager created when the dialog is shown.
 * The feedback button builds a send-email intent, targeting one mail app directly when it is
 * installed and otherwise opening a chooser.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import java.util.Date;

public class RateDialogHelper {
    public SharedPreferences preferences;
    public String feedbackEmail = "feedback@apps.example";
    /**
     * Assigned only in showFeedbackDialog, so requestInAppReview depends on a dialog having been
     * shown first.
     */
    public static ReviewManager reviewManager;
    public static SharedPreferences.Editor editor;
    public RateDialogHelper(Context mContext) {
        Date firstLaunchDate = new Date();
        Date dontShowRateDialogDate = new Date();
        // This is the "RateThisApp" file, separate from the default preferences that hold the
        // feedback flag.
        preferences = mContext.getSharedPreferences("RateThisApp", 0);
        boolean dialogOptOutDate = preferences.getBoolean("rta_opt_out", false);
    }

    public void showFeedbackDialog(final Context context, String packageName, final String appName) {
        reviewManager = ReviewManagerFactory.create(context);
        final Dialog dialog = new Dialog(context, StyleIds.CustomDialogBack);
        dialog.setContentView(LayoutIds.feedback_custom_dialog);
        // Both buttons are CardViews, which extend FrameLayout; only their click listeners are
        // used.
        final FrameLayout btnYes = (CardView) dialog.findViewById(ViewIds.btnYes);
        final FrameLayout btnFeedback = (CardView) dialog.findViewById(ViewIds.btnFeedback);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestInAppReview(context);
                dialog.dismiss();
            }
        });

        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // This lookup throws NameNotFoundException when the mail package is absent,
                    // which selects the chooser branch below.
                    context.getPackageManager().getApplicationInfo("com.google.android.gm", 1);
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("text/email");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getFeedbackEmail(RateDialogHelper.this)});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName + " - Feedback");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    emailIntent.setPackage("com.google.android.gm");
                    context.startActivity(emailIntent);
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    // Same intent with no target package, shown through a chooser so the user can
                    // pick any app that handles it.
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("text/email");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getFeedbackEmail(RateDialogHelper.this)});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName + " - Feedback");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    context.startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
                }
                dialog.dismiss();
                // The flag is saved right after the email activity starts, whether or not a
                // message is actually sent.
                saveFeedbackGiven(context, true);
            }
        });

        // Back press and outside touches do not dismiss the dialog; only the two buttons dismiss
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }
    public static String getFeedbackEmail(RateDialogHelper helper)
    {
        return helper.feedbackEmail;
    }

    public static boolean isFeedbackGiven(final Context context)
    {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("feedback_given", false);
    }

    /**
     * The context must be an Activity because it is cast for launchReviewFlow. The flag is saved
     * as soon as the review request succeeds, before the flow is shown, and a failed request
     * records nothing.
     */
    public static void requestInAppReview(Context context) {
        // Request the in-app review flow
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("TAG", "Task is successful");
                saveFeedbackGiven(context, true);
                // Get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();

                // Launch the in-app review flow
                reviewManager.launchReviewFlow((Activity) context, reviewInfo).addOnCompleteListener(task1 -> {
                    // Nothing to do when the review flow finishes.
                });
            }
        });
    }

    /**
     * apply writes asynchronously; the editor is kept in a static field that all callers share.
     */
    public static void saveFeedbackGiven(Context context, boolean isGiven) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
        editor.putBoolean("feedback_given", isGiven);
        editor.apply();
    }
}
