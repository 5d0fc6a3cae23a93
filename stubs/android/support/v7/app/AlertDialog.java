// Stand-in for the support library's AlertDialog: a wrapper around the framework's.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    private final android.app.AlertDialog dialog;

    /** Wraps the given framework dialog. */
    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the dialog. */
    public void show() {
        dialog.show();
    }

    /** Builds a dialog through the framework builder. */
    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        /** A builder for a dialog in the given context. */
        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        /** Titles the dialog with the app's name (setTitle). */
        public Builder a() {
            Context context = builder.getContext();
            builder.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            return this;
        }

        /** Gives the dialog the app's icon (setIcon). */
        public Builder b() {
            builder.setIcon(builder.getContext().getApplicationInfo().icon);
            return this;
        }

        /** Sets the message (setMessage). */
        public Builder a(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** Makes the dialog not cancelable by back or outside taps (setCancelable(false)). */
        public Builder c() {
            builder.setCancelable(false);
            return this;
        }

        /** Sets the positive button (setPositiveButton). */
        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** Sets the negative button (setNegativeButton). */
        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** Creates the dialog (create). */
        public AlertDialog d() {
            return new AlertDialog(builder.create());
        }
    }
}
