/*
 * Plain holder of an integer ret and a float total_score; unlike the sibling classes it does not
 * extend Result, and toString prints both fields.
 */
package com.calvedex.bambooreading.data.source.http.Result;

public class FinalResult {
    private int ret;
    private float total_score;

    public int getRet() {
        return ret;
    }

    public float getTotal_score() {
        return total_score;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setTotal_score(float total_score) {
        this.total_score = total_score;
    }

    /**
     * For ret 0 and total_score 85.5 this yields FinalResult{ret=0, total_score=85.5}; unset
     * fields print as 0 and 0.0.
     */
    @Override
    public String toString() {
        return "FinalResult{" +
                "ret=" + ret +
                ", total_score=" + total_score +
                '}';
    }
}
