/*
 * Holds the config's list of tails, as saved and read back by AppUtil through Gson.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.TailVo;

import java.util.List;

public class ConfigResponse {
    private List<TailVo> tailVos;

    public List<TailVo> getTailVos() {
        return tailVos;
    }
}
