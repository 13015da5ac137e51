/*
 * Base RxJava subscriber for API calls: each emitted value is handed to the subclass's
 * postSuccessful, and any failure is turned into a user-facing string and posted on the default
 * EventBus as a FailedEvent. Network exceptions map to fixed resource strings. HTTP errors map by
 * status code through the ApiErrors codes. Malformed JSON is treated as an empty search result.
 * Completion does nothing, so screens learn about errors only through the posted events.
 */
package by.mitetor.elvetra.api;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.events.FailedEvent;
import by.mitetor.elvetra.tools.AppLog;

import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class BaseResultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {}



    @Override
    public void onError(Throwable ex) {
        // The raw exception message is logged before it is replaced with a localized one.
        AppLog.e(ex.getMessage());
        String message = ex.getMessage();

        Context context = AppContext.INSTANCE.getContext();
        // Each branch below picks a resource string by exception type, using the context held by
        // the app-wide singleton.
        if (ex instanceof ConnectException) {
            message = context.getString(R.string.connect_exception_error);
        } else if (ex instanceof SocketTimeoutException) {
            message = context.getString(R.string.network_error);
        } else if (ex instanceof UnknownHostException || ex instanceof NetworkErrorException) {
            message = context.getString(R.string.timeout_error);
        } else if (ex instanceof HttpException) {
            // The status code drives the choice: for example, 470 gives the too-short-search
            // string, while 464 and 465 both give the auth error string.
            int errorCode = ((HttpException) ex).code();
            switch (errorCode) {
                case ApiErrors.TOO_SHORT_SEARCH_STRING:
                    message = context.getString(R.string.Too_short_search_string);
                    break;
                case ApiErrors.NOT_FOUND:
                    // Code 471 leaves through onNotFound, which posts its own event with code 471,
                    // so nothing else is posted here.
                    onNotFound();
                    return;

                case ApiErrors.DRUG_NOT_FOUND:
                    message = context.getString(R.string.Nothing_was_found);
                    break;
                case ApiErrors.SUCC_FOR_OTHER_REGIONS:
                    message = context.getString(R.string.Repeat_find_in_other_regions);
                    break;
                case ApiErrors.SUCC_FOR_INN_OTHER_REGIONS:
                    message = context.getString(R.string.Repeat_find_in_other_regions_by_inn);
                    break;
                case ApiErrors.SUCC_FOR_INN:
                    message = context.getString(R.string.Repeat_find_in_by_inn);
                    break;
                case ApiErrors.SUCC_FOR_INN_NO_PHARMACY:
                    message = context.getString(R.string.Succ_for_inn_no_pharmacy);
                    break;
                case ApiErrors.SUCC_NO_PHARMACY:
                    message = context.getString(R.string.Succ_no_pharmacy);
                    break;
                case ApiErrors.OTHER_ERROR:
                    message = context.getString(R.string.Other_error);
                    break;
                case ApiErrors.AUTH_ERROR:
                    message = context.getString(R.string.Auth_error);
                    break;
                case ApiErrors.AUTH_BLOCK:
                    message = context.getString(R.string.Auth_error);
                    break;
                default:
                    // For codes not listed, the server's error body becomes the message; if
                    // reading it throws, the original exception message stays.
                    try {
                        message = ((HttpException) ex).response().errorBody().string();
                    }catch(Exception e){ //если у нас нет ответа пока что забьём на него
                    }
                    break;
            }

            // HTTP failures post with their status code and return, so they skip the empty-message
            // fallback below; an empty error body is posted as it is.
            EventBus.getDefault().post(new FailedEvent(((HttpException)ex).code(), message));
            return;
        } else if (ex instanceof MalformedJsonException){
            // Unparseable JSON is reported as "not found" rather than as a generic error.
            onNotFound();
            return;
        }else {
            message = context.getString(R.string.Temp_error);
        }

        // A message that is null, empty or just "{}" falls back to the temporary-error string.
        if ( TextUtils.isEmpty(message) || message.equals("{}")) {
            message = context.getString(R.string.Temp_error);
        }

        // Code 0 marks a failure that did not come from an HTTP status.
        EventBus.getDefault().post(new FailedEvent(0, message));
    }

    /**
     * Overridable by subclasses; it is reached both for status 471 and for malformed JSON.
     */
    public void onNotFound() {
        String message = AppContext.INSTANCE.getContext().getString(R.string.Nothing_was_found);
        EventBus.getDefault().post(new FailedEvent(ApiErrors.NOT_FOUND, message));
    }



    @Override
    public void onNext(T t) {
        // Each emitted item goes straight to postSuccessful, with no filtering here.
        postSuccessful(t);
    }

    public abstract void postSuccessful(T data);
}
