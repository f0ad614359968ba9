/*
 * Adds only token to BaseBean; ProvingToken treats a null or empty token as a failed request.
 */
package com.torremex.weking.baselibrary.net.bean;

import com.torremex.weking.baselibrary.base.BaseBean;

/**
 * 服务器token接口(/accessToken)的返回：code、msg和token，例如 {"code":200,"msg":"ok","token":"..."}
 */
public class ServiceTokenBean extends BaseBean {
    private String token;

    public String getToken() {
        return token;
    }
}
