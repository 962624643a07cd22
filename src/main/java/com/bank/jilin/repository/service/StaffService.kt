/*
 * Declares suspending staff management calls: add, list, modify, change phone and remove. It also
 * sends and checks verification codes tied to a contact phone and store. Roles pass as the Role
 * type in addStaff, getStaffList and removeStaff, but modifyStaff takes roleType as a string. Most
 * arguments are nullable, except entryTime, role in add and list, and the paging Ints, so nullness
 * is largely not enforced by these signatures.
 */
package com.bank.jilin.repository.service

import com.bank.jilin.constant.Role
import com.bank.jilin.model.StaffResponse

interface StaffService {
    /**
     * 员工新增保存
     */
    suspend fun addStaff(code: String?, phone: String?, entryTime: String, isRoot: String?, isvId: String?, merchantNo: String?, operator: String?, role: Role, storeNo: String?, userName: String?): Any

    /**
     * 校验验证码
     */
    suspend fun checkCode(contactPhone: String?, storeNo: String?, code: String?, type: String?): Any

    /**
     * 员工列表查询
     */
    suspend fun getStaffList(mchtNo: String?, status: String?, role: Role, userName: String?, offset: Int, limit: Int): StaffResponse

    /**
     * 员工更换手机号
     */
    suspend fun modifyPhone(contactPhone: String?, storeNo: String?, mchtNo: String?, userNo: String?, code: String?): Any

    /**
     * 员工修改
     */
    suspend fun modifyStaff(contactPhone: String?, entryTime: String, userNo: String?, mchtNo: String?, roleType: String?, storeNo: String?, userName: String?, statusType: String?, updatePhone: String?): Any

    /**
     * 员工删除
     */
    suspend fun removeStaff(userNo: String?, role: Role?): Any

    /**
     * 发送验证码
     */
    suspend fun sendCheckCodeForAddAction(contactPhone: String?, storeNo: String?, type: String?): Any
}
