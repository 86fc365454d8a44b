/*
 * Presenter base: setView stores the view and then calls onAttached, and onDetached disposes every
 * collected subscription.
 */
package com.lansanex.yiboapp.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V> {

    protected V mView;
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    public void setView(V view){
        this.mView = view;

        onAttached();
    }

    public abstract void onAttached();

    public void onDetached(){
        // Once disposed, this CompositeDisposable also disposes anything added to it later.
        mCompositeSubscription.dispose();
    }

}
