/*
 * Starts the MIIT identifier SDK for a context, records failed initialisation in DevicesUtil and
 * forwards delivered identifiers to an AppIdsUpdater. getDeviceIds runs DevicesUtil's pending
 * callback as soon as initialisation returns. Identifiers reach the listener through OnSupport,
 * because this object is registered with the SDK as its listener.
 */
package com.jalbedor.module.three.oaid;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.bun.supplier.SupplierListener;

public class MiitHelper implements IIdentifierListener, SupplierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater listener) {
        _listener = listener;
    }

    private int DirectCall(Context cxt) {
        MdidSdk mdid = new MdidSdk();
        return mdid.InitSdk(cxt, this);
    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    public void getDeviceIds(Context cxt) {
        int errCode = CallFromReflect(cxt);
        // Any of the SDK's init error codes means OAID is unavailable
        if (errCode == 1008612) {
            DevicesUtil.setIsSupportOaid(false);
            DevicesUtil.setErrorCode(errCode);
        } else if (errCode == 1008613) {
            DevicesUtil.setIsSupportOaid(false);
            DevicesUtil.setErrorCode(errCode);
        } else if (errCode == 1008611) {
            DevicesUtil.setIsSupportOaid(false);
            DevicesUtil.setErrorCode(errCode);
        } else if (errCode == 1008614) {
            DevicesUtil.setIsSupportOaid(false);
            DevicesUtil.setErrorCode(errCode);
        } else if (errCode == 1008615) {
            DevicesUtil.setIsSupportOaid(false);
            DevicesUtil.setErrorCode(errCode);
        }
        // Runs regardless of the return code, so a waiting callback can fire before OnSupport has
        // delivered any identifier. Codes outside the five listed leave isSupportOaid and
        // errorCode unchanged.
        DevicesUtil.runCallBack();
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier is dropped without notifying the listener, and the isSupport flag is not
        // forwarded either.
        if (_supplier == null) {
            return;
        }
        if (_listener != null)
            _listener.OnIdsAvalid(_supplier);
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(IdSupplier support);
    }

}
