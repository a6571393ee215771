/*
 * Lets the user write or pick a quote and returns it to the activity that started this one. The
 * starting quote arrives in the "value quote" extra, and two lists of Quotes are parsed from JSON
 * assets at creation for the random button. Every button first hides the soft keyboard. Done and
 * cancel finish with a result; more quote opens MoreQuoteActivity with request code 111, and
 * onActivityResult copies the chosen quote into the field; random fills the field from one of the
 * two lists.
 */
package com.weldator.texttophoto.screen.selectQuote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.models.Quotes;
import com.weldator.texttophoto.screen.moreQuote.MoreQuoteActivity;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.utils.Extras;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class EditQuoteActivity extends BaseActivity {

    @BindView(R.id.edt_quote)
    EditText edtQuote;

    /**
     * Holds the incoming "value quote" extra; null when the caller passed none.
     */
    private String initialQuote = "";

    private List<Quotes> vietnameseQuotes = new ArrayList<>();
    private List<Quotes> englishQuotes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_quote);
        ButterKnife.bind(this);
        initialQuote=getIntent().getStringExtra("value quote");
        // Without the extra the field keeps the text it had from the layout.
        if (initialQuote!=null) {
           edtQuote.setText(initialQuote);
        }

        String vnQuote= DimensionUtils.readAsset(this, "quotes", "csvjson_vi.json");
        // An absent or empty asset leaves the list as the empty ArrayList from its declaration.
        if(vnQuote!=null && !"".equals(vnQuote)){
            // A TypeToken is needed because List<Quotes> loses its element type at runtime, and
            // Gson needs it to build Quotes objects.
            Type listType = new TypeToken<List<Quotes>>(){}.getType();
            vietnameseQuotes=new Gson().fromJson(vnQuote,listType);
        }

        String enQuote= DimensionUtils.readAsset(this, "quotes", "csvjson_en.json");
        if(enQuote!=null && !"".equals(enQuote)){
            Type listType = new TypeToken<List<Quotes>>(){}.getType();
            englishQuotes=new Gson().fromJson(enQuote,listType);
        }

    }

    @OnClick({R.id.btn_more_quote, R.id.tv_cancel, R.id.tv_done, R.id.btn_random})
    void click(View v) {
       final View view = this.getCurrentFocus();
        if (view != null) {
            final InputMethodManager myInputManager = (InputMethodManager) this
                    .getSystemService(INPUT_METHOD_SERVICE);
            myInputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Shared by the cancel and done branches; cancel returns it without extras.
        Intent resultReceiving=new Intent();
        switch(v.getId()){
            case R.id.btn_more_quote:
                Intent intent = new Intent(this, MoreQuoteActivity.class);
                // 111 must match the request-code check in onActivityResult.
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_cancel:
                setResult(Activity.RESULT_CANCELED, resultReceiving);
                finish();
                break;
            case R.id.tv_done:
                String resultData=edtQuote.getText().toString();
                // Uses the same key the quote arrived under, so the caller reads it back the same
                // way.
                resultReceiving.putExtra("value quote", resultData);
                setResult(Activity.RESULT_OK,resultReceiving);
                finish();
                break;
            case R.id.btn_random:
                List<Quotes> mylist=new ArrayList<>();
                // Vietnamese quotes only when the device language is Vietnamese
                String language = Locale.getDefault().getDisplayLanguage();
                // Compares the language name as the default locale displays it; any name other
                // than this literal selects the English list.
                if("Tiếng Việt".equals(language)){
                    mylist.addAll(vietnameseQuotes);
                } else {
                    mylist.addAll(englishQuotes);
                }
                Random random=new Random();
                // nextInt(n) gives 0 to n-1, so with 3 quotes position is 0, 1 or 2; an empty list
                // makes nextInt(0) throw IllegalArgumentException.
                int position=random.nextInt(mylist.size());
                edtQuote.setText(mylist.get(position).getContents());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other requests or cancelled picks leave the text unchanged.
        if(requestCode==111 && resultCode==Activity.RESULT_OK){
            String selectedQuote=data.getStringExtra(Extras.quoteIntentKey);
            if (selectedQuote!=null){
                edtQuote.setText(selectedQuote);
            }

        }

    }

}
