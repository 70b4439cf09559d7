/*
 * Click handler for the extra copy button in the share panel: it puts the shared text on the
 * clipboard and closes the panel.
 */
package com.lorririx.locker.share;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.lorririx.locker.R;

class CopyClickListener implements OnClickListener {
    final ShareManager manager;
    private final OnekeyShare share;
    private final ShareContent content;

    CopyClickListener(ShareManager manager, ShareContent content, OnekeyShare share) {
        this.manager = manager;
        this.content = content;
        this.share = share;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // The clipboard text is the share_article string, a newline, then the content's copy text;
        // for copy text "abc" the result is that string followed by "\nabc".
        StringBuilder sb = new StringBuilder();
        sb.append(manager.context.getString(R.string.share_article));
        sb.append("\n").append(content.getCopyText());

        // ClipData and the content ClipboardManager exist from API 11; older devices use the text
        // ClipboardManager.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                manager.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, sb.toString());
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                manager.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(sb.toString());
        }
        // Closes the share panel once the text is copied.
        share.finish();
    }
}
