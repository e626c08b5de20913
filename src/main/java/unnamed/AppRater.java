/*
 * Builds and shows a rating dialog from a custom layout, filling its title and message from static
 * fields and wiring its two buttons: Rate goes to RateClickListener and Later to
 * DialogDismissListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class AppRater
{
    private static String appName = "Pathfinder CS";
    static String packageName = "com.example.app";
    private static boolean showTitle = true;
    private static boolean showContent = true;
    /**
     * The title and message are concatenated once, when the class loads, so reassigning appName
     * afterwards leaves both strings unchanged.
     */
    private static String rateTitle = "Rate " + appName;
    private static String rateMessage = "If you like " + appName + " take a moment to rate my app and support my effort. Thanks for your time.";

    public static void showRateDialog(Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = layoutInflater.inflate(R.layout.dialog_app_rater, null);

        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        TextView dialogContent = view.findViewById(R.id.dialog_content);

        // The layout's Rate and Later views use the platform ids button1 and button2, and their
        // labels are set here in code.
        TextView dialogRate = view.findViewById(android.R.id.button1);
        TextView dialogLater = view.findViewById(android.R.id.button2);
        dialogRate.setText("Rate");
        dialogLater.setText("Later");

        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.AppTheme_Animation_OpenFromTop;

        // The title and message are set and made visible only when their flags are true; otherwise
        // those views keep the visibility given in the layout.
        if (showTitle)
        {
            dialogTitle.setText(rateTitle);
            dialogTitle.setVisibility(View.VISIBLE);
        }

        if (showContent)
        {
            dialogContent.setText(rateMessage);
            dialogContent.setVisibility(View.VISIBLE);
        }

        // Both listeners receive the dialog instance, and the dialog is shown only after they are
        // attached.
        dialogRate.setOnClickListener(new RateClickListener(context, dialog));
        dialogLater.setOnClickListener(new DialogDismissListener(dialog));

        dialog.show();
    }
}
