package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.MenuApi
import com.dalbetra.banksmart.android.core.domain.model.OfferImageApi
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Stub Endpoint that answers from fixed JSON with no network call. Every override ignores its
 * arguments, so results never depend on the url, fields, token or body passed in.
 */
class EndpointTester : Endpoint {

    /**
     * DELAY goes to Single.delay, which runs on RxJava's computation scheduler by default. Even at
     * 0 ms the result is emitted on that thread rather than the subscribing one, so observers
     * still need to switch threads before touching views.
     */
    companion object {
        /**
         * Used only by getV6Menus and offerImage. login has its own 2500 ms delay and logout has
         * none, so changing this value leaves those two untouched.
         */
        const val DELAY = 0L
    }

    /**
     * url is ignored, and every call returns this same menu tree. The last entry, MBTOPUP, has no
     * menuId, iosVersion or androidVersion, and the submenus carry no menuGroup or menuId, so Gson
     * leaves those fields unset. Code reading them must cope with that. The OTHER_MENU icon is a
     * relative path while the others are absolute URLs.
     */
    override fun getV6Menus(
        url: String
    ): Single<MenuApi> {
        // Gson parses this string when the method is called, not on subscription, because
        // Single.just needs a finished value. A malformed edit throws JsonSyntaxException out of
        // getV6Menus itself instead of arriving as an onError.
        return Single.just(
                gson.fromJson(
                        """
{
   "success":true,
   "message":"Menu fetched",
   "code":"0",
   "unassignedMessage":"You are not authorized to access this menu.",
   "mainMenuResponses":[
      {
         "code":"NON_ACCOUNT_PRODUCTS",
         "name":"Products",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_products.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":41,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"SCT",
         "name":"User Settings",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_banking_hours.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_MORE",
         "menuId":49,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"NON_ACCOUNT_SETTINGS",
         "name":"User Settings",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_banking_hours.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_SETTINGS",
         "menuId":64,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            {
               "code":"FPSL",
               "name":"Login Biometric Setup",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_fingerprint_setup.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            },
            {
               "code":"CP",
               "name":"Change Login Password",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_password.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            }
         ]
      },
      {
         "code":"NON_ACCOUNT_BRANCHES_ATM",
         "name":"Branches/ATM",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/merchant_icons/mobile-cash.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":42,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"OTHER_MENU",
         "name":"Others",
         "unicodeName":"unicode",
         "icon":"/smartstatic/new-icons/ic_other.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_MORE",
         "menuId":50,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            {
               "code":"LOG",
               "name":"Activity Log",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_activity_log.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            },
            {
               "code":"SECURITY_TIPS",
               "name":"Security Awareness",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_faq.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            }
         ]
      },
      {
         "code":"NON_ACCOUNT_HOME",
         "name":"Home",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_home.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":43,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"NON_ACCOUNT_CUSTOMER_CARE",
         "name":"Customer Care",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_banking_hours.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":44,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"NON_ACCOUNT_MORE",
         "name":"More",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_more.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":45,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"MBTOPUP",
         "name":"Mobile Topup",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/merchant_icons/wallet-topup.png",
         "assigned":true,
         "menuGroup":"mainMenu",
         "menuType":"M",
         "navLink":"/",
         "featureCode":"MBTOPUP",
         "description":"Mobile Topup",
         "instruction":"Please enter your NTC, NCELL, CDMA, SMART Mobile Number and select amount to recharge your balance.",
         "submenus":[
            
         ]
      }
   ]
}
""".trimIndent(), object : TypeToken<MenuApi>() {}.type
                )
        )
                .delay(DELAY, TimeUnit.MILLISECONDS)
    }

    /**
     * fields is never read, so any credentials produce this same successful login.
     */
    override fun login(url: String, fields: Map<String, Any>): Single<LoginApi> {
           // Parsing happens eagerly here too. The fixed 2500 ms delay lets a login progress state
           // be seen, and the result arrives on the computation scheduler after that pause. The
           // activity-type ids are not in order, and ids 21 and 29 share the name "Card Request",
           // so any lookup should key on id, not name. bankAccounts and cardAccounts are empty,
           // matching hasAccount and hasCard set to "N".
           return Single.just(
                   gson.fromJson(
                           """{
   "success":true,
   "valid":true,
   "customerLoginId":"1359",
   "customerName":"Maya Rai",
   "passwordStatusCode":"PA",
   "gcmEnabled":"Y",
   "maxFullStatementDaysInterval":30,
   "token":"g5T639lCHYkIoVD7O07OdDcEQFVbDOcJoRoDwq/sPounBhpiR6gfsP6ydDci1O9l4rpXBuAL7bxLKweMvSD6HQ==",
   "serverDate":"2021-08-10",
   "hasFonepayMerchant":"Y",
   "hasFonepayInterbankFundTransfer":"Y",
   "bankAccounts":[
      
   ],
   "cardAccounts":[
      
   ],
   "cardAccount":[
      
   ],
   "scheduleTypeList":[
      {
         "code":"DAILY",
         "name":"Daily"
      },
      {
         "code":"WEEKLY",
         "name":"Weekly"
      },
      {
         "code":"MONTHLY",
         "name":"Monthly"
      }
   ],
   "schedulePaymentTypeList":[
      {
         "code":"FT",
         "name":"Internal Fund Transfer"
      },
      {
         "code":"IBT",
         "name":"Interbank Fund Transfer"
      },
      {
         "code":"PAY",
         "name":"Merchant Payment"
      },
      {
         "code":"FDP",
         "name":"Fonepay Direct Payment"
      }
   ],
   "noOfLeaves":[
      "10",
      "30",
      "50"
   ],
   "customerActivityTypes":[
      {
         "id":9,
         "customerActivityType":"Account Enquiry"
      },
      {
         "id":22,
         "customerActivityType":"Book Card Request"
      },
      {
         "id":20,
         "customerActivityType":"Book Digital Cheque"
      },
      {
         "id":18,
         "customerActivityType":"Book Fund Transfer"
      },
      {
         "id":17,
         "customerActivityType":"Book Payment"
      },
      {
         "id":23,
         "customerActivityType":"Book Schedule Payment"
      },
      {
         "id":29,
         "customerActivityType":"Card Request"
      },
      {
         "id":21,
         "customerActivityType":"Card Request"
      },
      {
         "id":31,
         "customerActivityType":"Card Stop"
      },
      {
         "id":16,
         "customerActivityType":"Cash Withdrawal"
      },
      {
         "id":28,
         "customerActivityType":"Change Email"
      },
      {
         "id":2,
         "customerActivityType":"Change Password"
      },
      {
         "id":27,
         "customerActivityType":"Change txn auth mode"
      },
      {
         "id":5,
         "customerActivityType":"Cheque Book Request"
      },
      {
         "id":7,
         "customerActivityType":"Complain Request"
      },
      {
         "id":35,
         "customerActivityType":"Customer request"
      },
      {
         "id":19,
         "customerActivityType":"Digital Cheque"
      },
      {
         "id":10,
         "customerActivityType":"Fav Payment"
      },
      {
         "id":30,
         "customerActivityType":"Fixed Deposit"
      },
      {
         "id":32,
         "customerActivityType":"Forgot Password"
      },
      {
         "id":4,
         "customerActivityType":"Fund Transfer"
      },
      {
         "id":11,
         "customerActivityType":"Gcm"
      },
      {
         "id":25,
         "customerActivityType":"Link Bank Account"
      },
      {
         "id":24,
         "customerActivityType":"Link Bank Account Verify"
      },
      {
         "id":15,
         "customerActivityType":"Linked Account"
      },
      {
         "id":34,
         "customerActivityType":"Nea Payment"
      },
      {
         "id":3,
         "customerActivityType":"Payment"
      },
      {
         "id":8,
         "customerActivityType":"Recommendation Request"
      },
      {
         "id":33,
         "customerActivityType":"Recurring Deposit"
      },
      {
         "id":26,
         "customerActivityType":"Schedule Appointment"
      },
      {
         "id":12,
         "customerActivityType":"Schedule Payment"
      },
      {
         "id":6,
         "customerActivityType":"Statement Request"
      }
   ],
   "txnAuthMode":"TXN_PIN",
   "otpLength":6,
   "activateFTNameValidation":"Y",
   "activateIBFTNameValidation":"Y",
   "maxDmatStatementDaysInterval":30,
   "bankCode":"SMPLNPKA",
   "bankName":"Sample Trust Co",
   "enableMobileIbftValidation":"N",
   "hasSecurityQuestion":"N",
   "enableMobileIbft":"Y",
   "primaryAccount":"ACCOUNT",
   "hasAccount":"N",
   "hasCard":"N",
   "hasTxnPassword":"N",
   "hasPolicyAccepted":"Y"
}""".trimIndent(), object : TypeToken<LoginApi>() {}.type
                   )
           )
                   .delay(2500, TimeUnit.MILLISECONDS)
    }

    /**
     * url, token and body are ignored. Logout always reports success.
     */
    override fun logout(
        url: String,
        token: String,
        body: Map<String, Any>
    ): Single<ApiModel> {
        // Only success is set, and every other ApiModel field keeps whatever the class defaults it
        // to.
        val apiModel = ApiModel()
        apiModel.success = true
        // With no delay, this emits synchronously on the subscribing thread, unlike the other
        // stubbed calls.
        return Single.just(apiModel)
    }

    /**
     * url is ignored. The banners come in the order listed (ids 7, 3, 4, 5, 1, 6), not sorted by
     * id, so any ordering a screen needs must be applied by the caller.
     */
    override fun offerImage(url: String): Single<OfferImageApi> {
        // trimIndent only changes leading whitespace on each line, which Gson ignores, so the
        // parsed model is the same with or without it. The anonymous TypeToken subclass only
        // carries the target type. For non-generic types like this one it resolves to the plain
        // class.
        return Single.just(
                gson.fromJson(
                        """{
   "success":true,
   "code":"0",
   "banners":[
      {
         "id":7,
         "name":"Orange Saving Plus",
         "webImagePath":"https://#/smartstatic/banners/products/osa1920.jpg_20210608181459600_1525.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/osa640.jpg_20210608181459603_6220.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"For the best banking experience with our premium flagship product."
      },
      {
         "id":3,
         "name":"Samman Bachhat",
         "webImagePath":"https://#/smartstatic/banners/products/Samman-Bachhat-1920X720.jpg_20210603114941844_5107.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Samman-Bachhat-640X480.jpg_20210603114941848_5429.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Dedicated account for Senior Citizens"
      },
      {
         "id":4,
         "name":"Auto Loan",
         "webImagePath":"https://#/smartstatic/banners/products/Auto-Loan-1920X720.jpg_20210608105437472_5050.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Auto-Loan-640X480.jpg_20210608105437492_6906.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Auto Loan to finance purchase of new or pre-owned vehicles for private and personal use. "
      },
      {
         "id":5,
         "name":"Sunaulo Bachhat",
         "webImagePath":"https://#/smartstatic/banners/products/Sunaulo-Bachhat-1920X720.jpg_20210608105748409_5583.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Sunaulo-Bachhat-640X480.jpg_20210608105748411_5883.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Premium account dedicated to minors"
      },
      {
         "id":1,
         "name":"FoneLoan",
         "webImagePath":"https://#/smartstatic/banners/products/Fonepay.jpg_20210401175442822_9909.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Fonepay-mobile.jpg_20210401175442824_3877.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Get Loan at instance with Sample Pocket Pay"
      },
      {
         "id":6,
         "name":"Home Loan",
         "webImagePath":"https://#/smartstatic/banners/products/Home-Loan-1920X720.jpg_20210608110046254_2996.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Home-Loan-640X480.jpg_20210608110046257_9138.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Purchase of land for the purpose of constructing a residential building in the future"
      }
   ]
}
""".trimIndent(), object : TypeToken<OfferImageApi>() {}.type
                )
        ).delay(DELAY, TimeUnit.MILLISECONDS)
    }

}
