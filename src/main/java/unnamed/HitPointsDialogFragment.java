/*
 * Dialog for editing hit points. onCreateView inflates the layout, takes the CharacterStatistics
 * from the parent CharacterStatisticsFragment, shows the current hit points in the single input
 * and attaches the cancel and save listeners. Nothing is written while typing; the value is read
 * only when save is pressed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class HitPointsDialogFragment extends BaseDialogFragment {

    public static HitPointsDialogFragment newInstance() {
        return new HitPointsDialogFragment();
    }

    CharacterStatistics statistics;

    EditText input;

    @Override
    protected final void bindViews(View view) {
        input = rootView.findViewById(R.id.hp);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_edit_statistics_hp, container, false);
        initView(v);

        setTitle(getString(R.string.character_hit_points_edit));
        statistics = ((CharacterStatisticsFragment) getParentFragment()).getCharacter().getCharacterStatistics();
        input.setText(String.valueOf(statistics.getHitpoints()));

        setCancelListener(new HitPointsCancelListener(this));
        setSaveListener(new HitPointsSaveListener(this));

        return v;
    }
}
