/*
 * Backs a list view of class entries held in an in-memory ArrayList and rebuilds each row from the
 * entry at its position. The mutators replace or append entries and call notifyDataSetChanged so
 * the list redraws. Deletion happens from outside through ClassDeleteClickListener, which reaches
 * into this adapter's package-visible fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

/**
 * Adapter for a character's class entries. Each row shows a 1-based number, the entry's level,
 * its name and a delete button.
 */
public final class CharacterClassAdapter extends BaseAdapter {

    /**
     * context, classes and dialog are package-visible because the delete listeners read them
     * directly.
     */
    Context context;
    ArrayList<ItemEntry> classes;
    private LayoutInflater inflater;
    ClassEditDialog dialog;

    public CharacterClassAdapter(Context context, ClassEditDialog dialog) {
        this.context = context;
        classes = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dialog = dialog;
    }

    public final ArrayList<ItemEntry> getClasses() {
        return classes;
    }

    public final void addClass(ItemEntry cl) {
        classes.add(cl);
        notifyDataSetChanged();
    }

    public final void setClass(ItemEntry c, int index) {
        classes.set(index, c);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later adds and removals through this adapter
     * also change that list.
     */
    public final void setClasses(ArrayList<ItemEntry> classes) {
        this.classes = classes;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return classes.size();
    }

    @Override
    public final Object getItem(int position) {
        return classes.get(position);
    }

    /**
     * Every row reports id 0, so rows are identified by position only.
     */
    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        TextView number;
        TextView className;
        TextView classLevel;
        ImageView classDelete;

        view = inflater.inflate(R.layout.fragment_dialog_edit_profile_class_adapter_item, null);

        number = view.findViewById(R.id.number);
        classLevel = view.findViewById(R.id.class_level);
        className = view.findViewById(R.id.class_name);
        classDelete = view.findViewById(R.id.class_delete);

        final ItemEntry cl = classes.get(position);
        number.setText(String.valueOf(position + 1));
        classLevel.setText(String.valueOf(cl.level));
        className.setText(cl.name);
        // The listener captures this position at bind time. After a removal, notifyDataSetChanged
        // rebinds the rows, so each button then holds its new position.
        classDelete.setOnClickListener(new ClassDeleteClickListener(this, position));

        return view;
    }
}
