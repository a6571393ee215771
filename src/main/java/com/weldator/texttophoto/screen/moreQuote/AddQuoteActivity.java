/*
 * Lets the user type one quote and return it to the caller. A back click cancels with an empty
 * intent. An add click with non-empty text wraps the text in a Quotes object, returns it with
 * RESULT_OK under resultQuoteKey and finishes. Empty text only shows a toast.
 */
package com.weldator.texttophoto.screen.moreQuote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.models.Quotes;

public class AddQuoteActivity extends BaseActivity {

    /**
     * Extra key the caller must use to read the returned Quotes.
     */
    public static String resultQuoteKey = "result quote";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_quote)
    EditText edtQuote;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quote);
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.add_quote));

    }

    /**
     * No ids are listed here; the binding class wires both im_back and btn_add to this method,
     * which tells them apart by view id.
     */
    @OnClick
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.im_back:
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.btn_add:
                // Only an exactly empty string is refused; text of spaces alone still passes.
                if (!"".equals(edtQuote.getText().toString())) {
                    Quotes quotes = new Quotes();
                    quotes.setContents(edtQuote.getText().toString());
                    // The Quotes object travels as a serializable extra, read back with
                    // getSerializableExtra.
                    intent.putExtra(resultQuoteKey, quotes);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(AddQuoteActivity.this, getString(R.string.add_quote_not_empty), Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
}
