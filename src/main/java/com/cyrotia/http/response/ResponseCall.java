/*
 * Moves a request's outcome onto the Android main thread and hands it to one of three listener
 * kinds. Each constructor builds a Handler on the main Looper whose handleMessage picks the
 * listener method by message code: 0 for success, 1 for failure. doSuccess and doFail can be
 * called from any thread. They only post a Message, so the listener runs later on the main thread,
 * in posting order.
 */
package com.cyrotia.http.response;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyrotia.http.callback.HttpCallbackBytesListener;
import com.cyrotia.http.callback.HttpCallbackModelListener;
import com.cyrotia.http.callback.HttpCallbackStringListener;

public class ResponseCall<T> {
    /**
     * Set once by whichever constructor ran; it is the only link between the posting methods and
     * the wrapped listener.
     */
    Handler mHandler;

    public ResponseCall(HttpCallbackModelListener listener){
        Looper mainLooper = Looper.getMainLooper();
        mHandler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // The raw listener type takes the payload as Object, so whatever doSuccess
                    // posted is passed on without a cast.
                    listener.onFinish(msg.obj);
                }
                else if (msg.what == 1) {
                    listener.onError((Exception) msg.obj);
                }
            }
        };
    }

    public ResponseCall(HttpCallbackBytesListener listener){
        Looper mainLooper = Looper.getMainLooper();
        mHandler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    listener.onFinish((byte[])msg.obj);
                }
                else if (msg.what == 1) {
                    listener.onError((Exception) msg.obj);
                }
            }
        };
    }

    public ResponseCall(HttpCallbackStringListener listener){
        Looper mainLooper = Looper.getMainLooper();
        mHandler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // The payload is turned into text with toString, so doSuccess may post any
                    // object, not only a String.
                    listener.onFinish(msg.obj.toString());
                }
                else if (msg.what == 1) {
                    listener.onError((Exception) msg.obj);
                }
            }
        };
    }


    public void doSuccess(T data){
        Message mHttpMsg = Message.obtain();
        mHttpMsg.obj = data;
        mHttpMsg.what = 0;
        mHandler.sendMessage(mHttpMsg);
    }

    public void doFail(Exception obj){
        Message mHttpMsg = Message.obtain();
        mHttpMsg.obj = obj;
        mHttpMsg.what = 1;
        mHandler.sendMessage(mHttpMsg);
    }
}
