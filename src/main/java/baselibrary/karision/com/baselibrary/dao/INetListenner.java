/*
 * Callback that receives a request's finished result; HttpUtils calls it on the main thread.
 */
package baselibrary.karision.com.baselibrary.dao;

import baselibrary.karision.com.baselibrary.model.IBaseModel;

public interface INetListenner {
    void onResult(IBaseModel iBaseModel);
}
