/*
 * Supplies the frameless dialog setup and the header controls shared by the edit and roll dialogs.
 * A subclass calls initView from onCreateView with its inflated layout. initView stores the root,
 * lets the subclass bind its own views, looks up the header views and styles the dialog window.
 * The title and listener setters must run after that, because they use the header fields it sets.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Base for dialogs with a shared header of title, cancel, save and delete. Each header view keeps
 * its layout visibility until its setter shows it.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private ImageButton cancelButton;
    private ImageButton deleteButton;
    private TextView dialogTitle;
    private ImageButton saveButton;
    /**
     * Root of the inflated layout, set by initView.
     */
    protected View rootView;

    protected final void setCancelListener(View.OnClickListener l) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(l);
    }

    protected abstract void bindViews(View view);

    protected final void setTitle(String title) {
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setText(title);
    }

    protected final void setSaveListener(View.OnClickListener l) {
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(l);
    }

    /**
     * Uses getDialog(), so this only works for fragments shown as dialogs, where getDialog() is
     * not null.
     */
    protected final void initView(View rootView) {
        this.rootView = rootView;
        // Subclass views are bound before the header lookups, so bindViews must not use the header
        // fields.
        bindViews(rootView);
        dialogTitle = rootView.findViewById(R.id.dialog_title);
        cancelButton = rootView.findViewById(R.id.dialog_cancel);
        saveButton = rootView.findViewById(R.id.dialog_save);
        deleteButton = rootView.findViewById(R.id.dialog_delete);
        // A transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window resizes when the keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.AppTheme_Animation_OpenFromTop;
    }

    protected final void setDeleteListener(View.OnClickListener l) {
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(l);
    }

    /**
     * The style is set here because DialogFragment reads it when it builds the dialog, which
     * happens after onCreate.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Theme 0 keeps the default theme.
        setStyle(STYLE_NO_FRAME, 0);
    }
}
