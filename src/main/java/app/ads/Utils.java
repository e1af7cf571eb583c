/*
 * Groups preference helpers and one full-screen prompt dialog. The locale id, fingerprint, pattern
 * and vibration settings each sit in their own named SharedPreferences file under a key equal to
 * the file name. They are written with commit, and the boolean ones read false when unset. The
 * dialog shows fixed title text and wires its two action buttons to Runnables supplied by the
 * caller. The instance methods keep no state, yet a Utils object is needed to call them.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import pnd.app2.vault5.R;

public class Utils {

    public static int limit = 70;


    public static void setLocaleId(Context context, String localeId) {
        // MODE_MULTI_PROCESS opens the "locale_id" file in the mode Android provides for sharing
        // across processes; the commit blocks until the write finishes.
        SharedPreferences.Editor editor = context.getSharedPreferences("locale_id", Context.MODE_MULTI_PROCESS).edit();
        editor.putString("locale_id", localeId);
        editor.commit();
    }

    /**
     * The dialog cannot be cancelled and fills the screen. watchAdRunnable or getProRunnable runs
     * only after the dialog is dismissed, and the cancel button dismisses it without running
     * either.
     */
    public static void showIntruderSelfieDialog(Context context, final Runnable watchAdRunnable,
                                                final Runnable getProRunnable) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.inapp_binding_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Back presses and touches outside do not close it, so the three buttons are the only way
        // out.
        dialog.setCancelable(false);

        LinearLayout watchAddButton = dialog.findViewById(R.id.watch_add);
        LinearLayout getPro = dialog.findViewById(R.id.get_pro);
        AppCompatImageView cancelDialog = dialog.findViewById(R.id.cancel_button);
        TextView title = dialog.findViewById(R.id.title);
        TextView subTitle = dialog.findViewById(R.id.sub_title);

        // Made visible here whatever visibility the layout gives it.
        watchAddButton.setVisibility(View.VISIBLE);

        title.setText("Intruder Selfie");
        subTitle.setText("Watch an Ad or Go Premium to view your Intruder Selfies.");


        // Dismissing first means the runnable can open another screen or dialog without this one
        // still showing.
        watchAddButton.setOnClickListener(view -> {
            dialog.dismiss();
            watchAdRunnable.run();
        });

        getPro.setOnClickListener(v -> {
            dialog.dismiss();
            getProRunnable.run();
        });

        cancelDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    public boolean isFingerPrintEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("finger_print", Context.MODE_PRIVATE);
        return preferences.getBoolean("finger_print", false);
    }

    public boolean isPatternEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pattern", Context.MODE_PRIVATE);
        return preferences.getBoolean("pattern", false);
    }

    public boolean isVibrationEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("vibration", Context.MODE_PRIVATE);
        return preferences.getBoolean("vibration", false);
    }

    public void setFingerPrintEnabled(Context context, boolean value) {
        // A null context makes this setter do nothing, while the pattern and vibration setters
        // call getSharedPreferences on the context directly.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("finger_print", Context.MODE_PRIVATE).edit();
            editor.putBoolean("finger_print", value);
            editor.commit();
        }
    }

    public void setPatternEnabled(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pattern", Context.MODE_PRIVATE).edit();
        editor.putBoolean("pattern", value);
        editor.commit();
    }

    public void setVibrationEnabled(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("vibration", Context.MODE_PRIVATE).edit();
        editor.putBoolean("vibration", value);
        editor.commit();
    }
}
