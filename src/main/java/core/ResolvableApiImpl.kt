package core

import android.app.Activity
import com.huawei.hms.common.ResolvableApiException
import com.elvetra.by.core.ResolvableApi
import javax.inject.Inject

class ResolvableApiImpl @Inject constructor() : ResolvableApi {

    override fun startResolutionForResult(activity: Activity, resultCode: Int, throwable: Throwable) {
        if (throwable is ResolvableApiException) {
            // The result arrives in the activity's onActivityResult with request code resultCode.
            throwable.startResolutionForResult(activity, resultCode)
        }
    }
}
