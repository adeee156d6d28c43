/*
 * Mix detail parameters: density, sand ratio, water-binder ratio, grain ranges, impervious and
 * bending levels, and a list of per-mix entries. MixTime is boxed, so it can be null while the
 * double fields default to 0.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class ExperimentCompositionNotifyDetail {

    /**
     * ApparentDensity : 2.5
     * MixTime : 18
     * SandAdmix : 3.92
     * BallastGrain : 0-25、0-45
     * SedimentGrain : 灰20-28、粉6-8
     * WaterBinder : 0.32
     * ImperviousLevel : S6
     * BendingLevel : 3.2
     */

    public double ApparentDensity;
    public Integer MixTime;
    public List<ExperimentCompositionNotifyDetailList> TableTypeList;
    public double SandAdmix;
    public String BallastGrain;
    public String SedimentGrain;
    public double WaterBinder;
    public String ImperviousLevel;
    public String BendingLevel;



}
