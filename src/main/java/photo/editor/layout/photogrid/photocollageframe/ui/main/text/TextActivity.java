/*
 * Screen for entering or editing a text item, where the user types text, picks a font from the
 * asset list and a color, and confirms. setupViews fills the font grid; when an EDIT_TEXT extra is
 * present, it restores an existing TextData into the editor. Confirming packs text, color, line
 * count and font into a new TextData, posts it on the EventBus as EDIT_TEXT or ADD_TEXT depending
 * on how the screen was opened, and then closes the screen. Font taps come back through
 * onFontSelected, which keeps the editor's typeface and selectedFont in step.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseActivity;
import unnamed.DisplayUtils;
import unnamed.EventMessage;
import unnamed.TextColorPickListener;
import unnamed.TextData;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends BaseActivity implements FontAdapter.FontSelectListener{
    public EditText edtView;

    public RecyclerView rvFont;

    public TextView txtColor;

    /**
     * Set once in setupViews; decides whether the confirm button posts an edit event or an add
     * event.
     */
    public boolean editing;

    public List fonts;
    /**
     * File name of the current font inside the assets fonts folder; stays null in add mode until a
     * font row is tapped.
     */
    public String selectedFont;

    public FontAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_text;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        String arrfont[] = null;
        try {
            arrfont = getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        fonts = Arrays.asList(arrfont);

        // Three spans with horizontal orientation give three rows of fonts that scroll sideways.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        adapter = new FontAdapter(this, fonts, this);
        rvFont.setLayoutManager(layoutManager);
        rvFont.setAdapter(adapter);

        // An incoming TextData means edit mode. Color, font, text and cursor are restored
        // from it.
        TextData textData = getIntent().getParcelableExtra("EDIT_TEXT");
        if (textData != null) {
            editing = true;

            edtView.setTextColor(textData.textColor);
            selectedFont = textData.font;
            edtView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + textData.font));
            edtView.setText(textData.text);
            edtView.setSelection(textData.text.length());

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtils.dpToPx(10.0F));
            drawable.setStroke(DisplayUtils.dpToPx(1.0F), Color.parseColor("#5A5A5A"));
            drawable.setColor(textData.textColor);
            txtColor.setBackground(drawable);

            // Marks the restored font's row as selected in the grid; the loop does not stop at a
            // match, so the last matching index is kept.
            for (int i = 0; i < fonts.size(); i++) {
                if (textData.font.equals(fonts.get(i))) {
                    adapter.selectedPosition = i;
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            editing = false;
        }
    }

    public void onViewClick(View v) {
        int id = v.getId();
        boolean done = false;

        if (id == R.id.ivbackAddText) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // hideSoftInputFromWindow returns true only when it actually hid the keyboard.
                done = imm.hideSoftInputFromWindow(edtView.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The first back press only closes the keyboard
            if (done) {
                return;
            }
        } else if (id == R.id.txtColor) {
            // The dialog starts from the editor's current text color, and the result goes to
            // TextColorPickListener. Returning here keeps the screen open.
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, edtView.getCurrentTextColor(), true, new TextColorPickListener(this));
            colorPickerDialog.show();
            return;
        } else if (id == R.id.txtOk) {
            // Fall back to a default font when none was picked
            if(TextUtils.isEmpty(selectedFont)){
                // Index 3 means the assets fonts folder must hold at least four files for this
                // fallback to work.
                selectedFont = fonts.get(3).toString();
            }
            // The line count is read from the edit box as laid out on screen, so it reflects
            // wrapping as well as explicit line breaks.
            TextData props = new TextData(edtView.getText().toString(), edtView.getCurrentTextColor(), edtView.getLineCount(), selectedFont);
            if (editing) {
                EventBus.getDefault().post(new EventMessage("EDIT_TEXT", props));
            } else {
                EventBus.getDefault().post(new EventMessage("ADD_TEXT", props));
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                View currentFocusedView = getCurrentFocus();
                // A new View avoids a null dereference on getWindowToken when no view has focus.
                if (currentFocusedView == null) {
                    currentFocusedView = new View(this);
                }
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
        } else {
            // Any other ID does nothing, including the edit box itself, which the binding also
            // routes here.
            return;
        }
        // Reached from the back icon when no keyboard was hidden, and after confirming.
        onBackPressed();
    }

    @Override
    public void onFontSelected(String font) {
        selectedFont = font;
        edtView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + font));
    }
}
