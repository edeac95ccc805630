package org.cocos2dx.lua;

interface MyAIDLService {
    void AddLocalNtf(String strTitle, String strMsg, int dwAfterSecond, String strNoticKey, int dwCircleType);
    void DelLocalNtf(String strNoticKey);
    void RestartMainApp();
}
