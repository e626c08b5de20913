/*
 * Adds a typed amount to one of four coin types in MoneyEditFragment, chosen by which add button
 * was clicked. Each branch trims its input and passes the parsed value to amounts.add with a fixed
 * index. On success it redraws the amounts with fillAmounts and clears the input. When add returns
 * false, the stored field and the input are marked and a notice with the allowed range is shown.
 * Empty input does nothing.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class StatAddListener implements View.OnClickListener {
    final MoneyEditFragment panel;
    StatAddListener(MoneyEditFragment fragment) {
        panel = fragment;
    }

    @Override
    public final void onClick(View view) {
        int result;
        String trimString;
        boolean valid;
        // The buttons map to indices 4, 3, 2 and 1 of amounts, in the order pp, sp, gp, cp. Any
        // other view id matches no case and has no effect.
        switch (view.getId()) {
            case R.id.add_pp:
                trimString = panel.ppInput.getText().toString().trim();
                if (!trimString.equals("")) {
                    result = Numbers.parseModifier(trimString);
                    // add reports whether it accepted the value, and that result alone decides
                    // between redrawing and marking the fields.
                    valid = panel.amounts.add(4, result);
                    if (valid) {
                        panel.fillAmounts();
                        // The input is cleared only on success, so a rejected value stays in the
                        // box for correction.
                        panel.ppInput.setText("");
                    } else {
                        panel.ppField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        panel.ppInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        // A later successful add in this listener does not hide this notice or
                        // reset the marked backgrounds.
                        panel.notificationView.setVisibility(View.VISIBLE);
                        panel.notificationView.setText("Pp should be between 0 and 99.999.999");
                    }
                    break;
                }
                // Empty input reaches only this break, so nothing changes and no error is shown.
                break;
            case R.id.add_sp:
                trimString = panel.spInput.getText().toString().trim();
                if (!trimString.equals("")) {
                    result = Numbers.parseModifier(trimString);
                    // Same steps as the pp branch, with index 3 and the sp fields.
                    valid = panel.amounts.add(3, result);
                    if (valid) {
                        panel.fillAmounts();
                        panel.spInput.setText("");
                    } else {
                        panel.spField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        panel.spInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        panel.notificationView.setVisibility(View.VISIBLE);
                        panel.notificationView.setText("Sp should be between 0 and 99.999.999");
                    }
                    break;
                }
                break;
            case R.id.add_gp:
                trimString = panel.gpInput.getText().toString().trim();
                if (!trimString.equals("")) {
                    result = Numbers.parseModifier(trimString);
                    valid = panel.amounts.add(2, result);
                    if (valid) {
                        panel.fillAmounts();
                        panel.gpInput.setText("");
                    } else {
                        panel.gpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        panel.gpInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        panel.notificationView.setVisibility(View.VISIBLE);
                        panel.notificationView.setText("Gp should be between 0 and 99.999.999");
                    }
                    break;
                }
                break;
            case R.id.add_cp:
                trimString = panel.cpInput.getText().toString().trim();
                if (!trimString.equals("")) {
                    result = Numbers.parseModifier(trimString);
                    valid = panel.amounts.add(1, result);
                    if (valid) {
                        panel.fillAmounts();
                        panel.cpInput.setText("");
                    } else {
                        panel.cpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        panel.cpInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                        panel.notificationView.setVisibility(View.VISIBLE);
                        panel.notificationView.setText("Cp should be between 0 and 99.999.999");
                    }
                    break;
                }
                break;
        }
    }
}
