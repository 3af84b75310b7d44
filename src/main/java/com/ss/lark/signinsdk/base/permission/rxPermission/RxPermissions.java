package com.ss.lark.signinsdk.base.permission.rxPermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Asks for runtime permissions and answers through an Observable: one Boolean, true when every
 * permission asked for is granted. The asking goes through a fragment without a view, added to
 * the activity, which gets the activity's answer.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return requestFragment().request(permissions);
            }
        }
        return Observable.just(true);
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Asks the activity for the permissions and hands on its answer, one subject per request. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<ReplaySubject<Boolean>> mAnswers = new SparseArray<>();
        private int mLastRequestCode;

        Observable<Boolean> request(String[] permissions) {
            ReplaySubject<Boolean> answer = ReplaySubject.create();
            mLastRequestCode = mLastRequestCode % 0xff + 1;
            mAnswers.put(mLastRequestCode, answer);
            requestPermissions(permissions, mLastRequestCode);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ReplaySubject<Boolean> answer = mAnswers.get(requestCode);
            if (answer == null) {
                return;
            }
            mAnswers.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
