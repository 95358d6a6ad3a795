// Stand-in for Google Pay's result helper; see Wallet. When the task ends, the outcome goes to
// the activity's onActivityResult under the given request code: RESULT_OK on success, otherwise
// RESULT_ERROR with the error code extra.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, t -> {
            Intent data = new Intent();
            int result = Activity.RESULT_OK;
            if (!t.isSuccessful()) {
                result = RESULT_ERROR;
                data.putExtra(WalletConstants.EXTRA_ERROR_CODE, 8);
            }
            // handed to onActivityResult directly: Robolectric's activities give no pending result
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, result, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
