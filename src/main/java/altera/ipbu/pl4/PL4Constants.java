/*
 * Declares the parameter keys, default values, option labels and choice ranges used by the PL4
 * wizard pages, all as public static final fields with no methods. Each key string such as P_DRATE
 * pairs with a matching *_VALUE default. Device families appear in three parallel sets of 19:
 * display name, df_ map value and radio-button label. The *_RANGE arrays list selectable values in
 * display order. A default selects a button only when its text equals that button's value, as
 * P_DFLOW_VALUE does with RXbtnVALUE.
 */
package altera.ipbu.pl4;

/**
 * The class serves only as a holder for static fields. Its final array fields fix the reference,
 * not the elements, so a change to an array element is seen by every user of this class.
 */
public class PL4Constants {
    
    //////////////////////////////////////////////////////////////////
    //////////                                          //////////////
    ////////              NAME CONSTANTS                 //////////////
    //////////                                          //////////////
    //////////////////////////////////////////////////////////////////
    //
    // internal names for the widgets for the UI syncing backend
    //
    //////////////////////////////////////////////////////////////////    
        
    public static final String P_IPTB_TOP       = "p_iptb_top";
    /**
     * Key for the unique instance ID; its default is P_UNIQUE_ID_VALUE further down.
     */
    public static final String P_UNIQUE_ID      = "p_unique_id";
    /**
     * Key for the module name. Like the other keys in this group it is lower case with a p_
     * prefix, so lookups must use this exact text.
     */
    public static final String P_MODULENAME     = "p_modulename";
        
    /**
     * Default stored under the P_IPTB_TOP key.
     */
    public static final String P_IPTB_TOP_VALUE     = "default";
    /**
     * Default stored under P_UNIQUE_ID; the text ends in an underscore.
     */
    public static final String P_UNIQUE_ID_VALUE    = "pl4_";
    /**
     * Default module name stored under P_MODULENAME.
     */
    public static final String P_MODULENAME_VALUE   = "posphy4";
    
    // HDL language settings.
    public static final String P_CBX_HDL_LANGUAGE   = "p_cbx_hdl_language";
    /**
     * The default language text equals P_CBX_HDL_VERILOG, so comparing the default with the two
     * options below selects Verilog.
     */
    public static final String P_CBX_HDL_LANGUAGE_VALUE = "verilog";
    /**
     * The option values are lower case, so a case-sensitive equals against a differently cased
     * spelling does not match.
     */
    public static final String P_CBX_HDL_VERILOG    = "verilog";
    /**
     * This is the only other language option; stored text matching neither option selects neither
     * language.
     */
    public static final String P_CBX_HDL_VHDL       = "vhdl";
    
    /**
     * A constant holding the 32 value of the datapath.
     */
    public static final String P_DPATHW_32  = "p_DPATHW_32";
 
    /**
     * A constant holding the 64 value of the datapath.
     */
    public static final String P_DPATHW_64  = "p_DPATHW_64";
    
    /**
     * A constant holding the 128 value of the datapath.
     */
    public static final String P_DPATHW_128 = "p_DPATHW_128";
    
    /**
     * A constant holding the 2 value of the number of fifo blocks.
     */
    public static final String P_FIFONBLOCKS_2  = "p_FIFONBLOCKS_2";
    
    /**
     * A constant holding the 4 value of the number of fifo blocks.
     */
    public static final String P_FIFONBLOCKS_4  = "p_FIFONBLOCKS_4";
    
    /**
     * A constant holding the 32 value of the atlantic interface width.
     */
    public static final String P_ATLIFWIDTH_32  = "p_ATLIFWIDTH_32";
    
    /**
     * A constant holding the 64 value of the atlantic interface width.
     */
    public static final String P_ATLIFWIDTH_64  = "p_ATLIFWIDTH_64";
    
    /**
     * A constant holding the 128 value of the atlantic interface width.
     */
    public static final String P_ATLIFWIDTH_128 = "p_ATLIFWIDTH_128";
    
    /**
     * A constant holding the stratix II family name.
     */
    public static final String P_FAMILY_STRATIXII   = "p_family_stratixii";
    
    /**
     * A constant holding the stratix gx family name.
     */
    public static final String P_FAMILY_STRATIXGX   = "p_family_stratixgx";
    
    /**
     * A constant holding the stratix family name.
     */    
    public static final String P_FAMILY_STRATIX     = "p_family_stratix";
    
    /**
     * A constant holding the cyclone family name.
     */
    public static final String P_FAMILY_CYCLONE     = "p_family_cyclone";
    
    /**
     * A string holding the name/id of the currently selected family in
     * the family dropdown list.
     */
    public static final String P_FAMILY             = "p_family_id";
       
    /**
     * A string holding the direction of data flow.
     */
    public static final String P_DFLOW              = "p_DFLOW";
    
    /**
     * A string holding the setting for DPA lock.
     */
    public static final String P_DPA                = "p_DPA";
    
    /**
     * A string holding the datarate speed.
     */
    public static final String P_DRATE              = "p_DRATE";
    
    /**
     * A string holding the PLL input Frequency.
     */
    public static final String P_PLL_INPUT_FREQ     = "p_PLL_INPUT_FREQ";
    
    /**
     * A string holding the PLL input period.
     */
    public static final String P_PLL_INPUT_PERIOD   = "p_PLL_INPUT_PERIOD";
    
    /**
     * A string holding the datapath with.
     */
    public static final String P_DPATHW             = "p_DPATHW";
    
    /**
     * A string holding the number of fifo blocks.
     */
    public static final String P_FIFONBLOCKS        = "p_FIFONBLOCKS";
    
    /**
     * A string holding the fifo mode.
     */
    public static final String P_FIFOCFG            = "p_FIFOCFG";
    
    /**
     * A string holding the number of ports active.
     */
    public static final String P_NPORTS             = "p_NPORTS";
    
    /**
     * A string holding size of the fifo.
     */
    public static final String P_PSIZE              = "p_PSIZE";
    
    /**
     * A string holding the clock domain.
     */
    public static final String P_ATL_CLK_DOMAIN     = "p_ATL_CLK_DOMAIN";
    
    /**
     * A string holding the atlantic interface width.
     */
    public static final String P_ATLIFWIDTH         = "p_ATLIFWIDTH";
    
    /**
     * A string holding the state edge -- posedge or negedge.
     */
    public static final String PW_STATEDGE          = "pw_STATEDGE";
    
    /**
     * A string holding the state edge of the dpa fifo write clock.-- posedge or negedge.
     */
    public static final String PW_PROG_STATEDGE     = "pw_PROG_STATEDGE";
    
    /**
     * A string holding the input output standard type -- LVTTL or LVDS.
     */
    public static final String P_STAT_IO            = "p_STAT_IO";
    
    /**
     * A string holding the dpa lite error check enable setting -- 0 or 1.
     */
    public static final String PW_ERRCHK            = "pw_ERRCHK";
    
    /**
     * A string holding the dpa lite memory alignment parity setting -- 0 or 1.
     */
    public static final String PW_MEMPAR            = "pw_MEMPAR";
    
    /**
     * A string holding the dpa lite training pattern -- 0 or 1.
     */
    public static final String P_TXLITE             = "p_TXLITE";
    
    /**
     * A string holding the status type -- 0 or 1.
     */
    public static final String PW_STATUS_MODE       = "pw_STATUS_MODE";
    
    /**
     * A string holding the ignore back pressure -- 0 or 1.
     */
    public static final String PW_IGN_BP            = "pw_IGN_BP";
    
    /**
     * A string holding the SW Interface EOP -- 0 or 1.
     */
    public static final String PW_SW_IF_EOP         = "pw_SW_IF_EOP";
    
    /**
     * A string holding the bust limit enable --- 0 or 1.
     */
    public static final String P_BURSTLIMIT_EN      = "p_BURSTLIMIT_EN";
    
    /**
     * A string holding the DIP4MARK setting - NONE or PESS or OPT
     */
    public static final String P_DIP4_MARK          = "p_DIP4_MARK";
    
    /**
     * A string holding the ignore LVDS DPA lock setting --- 0 or 1.
     */
    public static final String P_IGN_LVDSDPALOCK    = "p_IGN_LVDSDPALOCK";
    
    /**
     * A string holding the EOPDAV enable --- 0 or 1.
     */
    public static final String PW_EOPDAV            = "pw_EOPDAV";
    
    /**
     * A string holding the EXTSTAT enable --- 0 or 1.
     */
    public static final String PW_EXTSTAT           = "pw_EXTSTAT";
    
    /**
     * A string holding the safe external status setting --- 0 or 1.
     */
    public static final String  P_SAFE_EXT_STATUS   = "p_safe_ext_status";
    
    /**
     * A string holding the Status Bypass --- 0 or 1.
     */
    public static final String  PW_STAT_BYPASS      = "pw_STAT_BYPASS";
    
    /**
     * A string holding the control type setting --- realtime or fixed.
     */
    public static final String  PW_CTL_TYPE         = "pw_CTL_TYPE";
    
    /**
     * A string holding the assymetric port enable --- 0 or 1.
     */
    public static final String  P_ASYMM_PORT        = "p_ASYMM_PORT";
    
    /**
     * A string holding the programmable call length enable --- 0 or 1.
     */
    public static final String PW_PROG_CALLEN       = "pw_PROG_CALLEN";
    
    /**
     * A string holding the Call Master enable --- 0 or 1.
     */
    public static final String PW_CALM              = "pw_CALM";  
    
    /**
     * A string holding the Maximum Call Length --- 32 to 1024.
     */
    public static final String P_MAX_CALLEN         = "p_MAX_CALLEN";
    
    /**
     * A string holding the HBWR --- 0 or 1.
     */
    public static final String  P_HBWR              = "p_HBWR";
    
    /**
     * A string holding the Burst Length --- up to 1008.
     */
    public static final String PW_BRSTLEN            = "pw_BRSTLEN";
    
    /**
     * A string holding the Minimum Number of Back-to-back Calls --- 
     * up to 2032.
     */
    public static final String PW_MB1               = "pw_MB1";
    
    /**
     * A string holding the Minimum Number of Back-to-back Calls (MX).
     */
    public static final String PW_MB2               = "pw_MB2";
    
    /**
     * A string holding the Burst Limit.
     */
    public static final String PW_BURSTLIMIT        = "pw_BURSTLIMIT";
    
    /**
     * A string holding the CA Timeout Limit.
     */
    public static final String PW_MAXT              = "pw_MAXT";
    
    /**
     * A string holding the Alpha Parameter.
     */
    public static final String PW_ALPHA             = "pw_ALPHA";
    
    /**
     * A string holding the Spi-4.2 DIP2 Mark Width.
     */
    public static final String PW_DIP2_BAD          = "pw_DIP2_BAD";
    
    /**
     * A string holding the Spi-4.2 DIP2 Space Width.
     */
    public static final String PW_DIP2_GOOD         = "pw_DIP2_GOOD";
    
    /**
     * A string holding the Spi-4.2 FIFO Status FULL high threashold.
     */
    public static final String PW_FTH              = "pw_FTH";
    
    /**
     * A string holding the Spi-4.2 FIFO Status FULL low threashold.
     */
    public static final String PW_FTL              = "pw_FTL";

    /**
     * A string holding the Spi-4.2 FIFO Status Almost EMPTY Threashold.
     */
    public static final String PW_AE                = "pw_AE";
    
    /**
     * A string holding the Spi-4.2 FIFO Status Almost FULL Threashold.
     */
    public static final String PW_AF                = "pw_AF";
   
    /**
     * A string holding the Spi-4.2 DIP4 Mark Parameter.
     */
    public static final String PW_DIP4_BAD            = "pw_DIP4_BAD";
    
    /**
     * A string holding the Spi-4.2 DIP4 Space Parameter.
     */
    public static final String PW_DIP4_GOOD           = "pw_DIP4_GOOD";
    
    //////////////////////////////////////////////////////////////////
    //////////                                          //////////////
    ////////              DEFAULT SETTINGS               //////////////
    //////////                                          //////////////
    //////////////////////////////////////////////////////////////////
     
    //Default Parameter Settings
    
    /**
     * The default device family.
     */
    public static final String P_FAMILY_VALUE           = "Stratix II";
    
    /**
     * The default string to use for the direction of data flow dropdown. 
     */
    public static final String P_DFLOW_VALUE            = "RX";
    
    /**
     * The default string to use as the check box value for enabling DPA. 
     */
    public static final String P_DPA_VALUE              = "0";
    
    /**
     * The default value for the data rate.
     */
    public static final int P_DRATE_VALUE               = 800;
    
    /**
     * The default string to use as the text field for the datapath width.
     */
    public static final String P_DPATHW_VALUE           = "64";
    
    /**
     * The default string to use for the number of fifo blocks.
     */
    public static final String P_FIFONBLOCKS_VALUE      = "4";
    
    /**
     * The default string to use as the text field for the fifo mode.
     */
    public static final String P_FIFOCFG_VALUE          = "EADDR";
    
    /**
     * The default number of ports when the page is loaded.
     */
    public static final int P_NPORTS_VALUE              = 1;
    
    /**
     * The default string to use for the size of the fifo.
     */
    public static final String P_PSIZE_VALUE            = "4096";
    
    /**
     * The default string to use for the size of the clock domain.
     */
    public static final String P_ATL_CLK_DOMAIN_VALUE   = "SINGLE";
    
    /**
     * The default string to use for the size of the atlantic interface width.
     */
    public static final String P_ATLIFWIDTH_VALUE       = "64";
    
    /**
     * The default string to use for the state edge -- posedge or negedge.
     */
    public static final String PW_STATEDGE_VALUE        = "negedge";
    
    /**
     * The default string to use for the dpa fifo write clock state edge.
     */
    public static final String PW_PROG_STATEDGE_VALUE   = "0";
    
    /**
     * The default string to use for the input output standard.
     */
    public static final String P_STAT_IO_VALUE          = "LVTTL";
    
    /**
     * The default string to use for the dpa lite error check.
     */
    public static final String PW_ERRCHK_VALUE          = "0";
    
    /**
     * The default string to use for the dpa lite memory parity.
     */
    public static final String PW_MEMPAR_VALUE          = "0";
    
    /**
     * The default string to use for the dpa lite training pattern.
     */
    public static final String P_TXLITE_VALUE           = "1";
    
    /**
     * The default string to use for the status type.
     */
    public static final String PW_STATUS_MODE_VALUE     = "0";
    
    /**
     * The default string to use for the ignore back pressure.
     */
    public static final String PW_IGN_BP_VALUE          = "0";
    
    /**
     * The default string to use for the sw interface EOP.
     */
    public static final String PW_SW_IF_EOP_VALUE       = "1";
    
    /**
     * The default string to use for the burst limite enable.
     */
    public static final String P_BURSTLIMIT_EN_VALUE    = "0";
    
    /**
     * The default string to use for the P_DIP4_MARK.
     */
    public static final String P_DIP4_MARK_VALUE            = "NONE";
    
    /**
     * The default string to use for the P_IGN_LVDSDPALOCK.
     */
    public static final String P_IGN_LVDSDPALOCK_VALUE      = "0";
    
    /**
     * The default string to use for EOPDAV enable.
     */
    public static final String PW_EOPDAV_VALUE              = "1";
    
    /**
     * The default string to use for EXTSTAT enable.
     */
    public static final String PW_EXTSTAT_VALUE             = "0";
    
    /**
     * The default string to use for the safe external status setting.
     */
    public static final String P_SAFE_EXT_STATUS_VALUE     = "1";
    /**
     * The default string to use for Status Bypass enable.
     */
    public static final String PW_STAT_BYPASS_VALUE        = "0";
    
    /**
     * The default string to use for CTL_TYPE setting.
     */
    public static final String PW_CTL_TYPE_VALUE           = "FIXED";
    
    /**
     * The default string to use for ASSYMETRIC PORT setting.
     */
    public static final String P_ASYMM_PORT_VALUE          = "0";
    
    /**
     * The default string to use for programmable call length enable.
     */
    public static final String PW_PROG_CALLEN_VALUE        = "0";
    
    /**
     * The default value to use for call master enable.
     */
    public static final int     PW_CALM_VALUE               = 1;
    
    /**
     * The default string to use for maximum call length.
     */
    public static final String P_MAX_CALLEN_VALUE          = "256";
    
    /**
     * The default string to use for HBWR.
     */
    public static final String P_HBWR_VALUE                = "0";
    
    /**
     * The default burst length.
     */
    public static final int PW_BRSTLEN_VALUE           = 32;
    
    /**
     * The min number of back to back calls.
     */
    public static final int     PW_MB1_VALUE            = 32;
    
    /**
     * The min number of back to back calls (MX).
     */
    public static final int     PW_MB2_VALUE            = 32;
    
    /**
     * The default burst limit.
     */
    public static final int     PW_BURSTLIMIT_VALUE     = 128;
    
    /**
     * The default CA Timeout Limit
     */
    public static final int     PW_MAXT_VALUE           = 4096;
    
    /**
     * The Alpha Parameter
     */
    public static final int     PW_ALPHA_VALUE          = 1;
    
    /**
     * The Spi-4.2 DIP2 Mark Width
     */
    public static final int     PW_DIP2_BAD_VALUE       = 1;
    
    /**
     * The default Spi-4.2 DIP2 Space Width. 
     */
    public static final int     PW_DIP2_GOOD_VALUE      = 1;
    
    /**
     *  The default Spi-4.2 FIFO Status FULL high threashold
     */
    public static final int PW_FTH_VALUE                = 64;
    
    /**
     *  The default Spi-4.2 FIFO Status FULL low threashold
     */
    public static final int PW_FTL_VALUE                = 64;
    
    /**
     * The default Spi-4.2 FIFO Status Almost EMPTY Threashold.
     */
    public static final int PW_AE_VALUE                 = 128;

    /**
     * The default Spi-4.2 FIFO Status Almost FULL Threashold.
     */
    public static final int PW_AF_VALUE                 = 256;
    
    
    /**
     * The default Spi-4.2 DIP4 Mark Parameter 
     */
    public static final int     PW_DIP4_BAD_VALUE       = 2;
    
    /**
     * The default Spi-4.2 DIP4 Space Parameter
     */
    public static final int     PW_DIP4_GOOD_VALUE      = 4;
    
    //////////////////////////////////////////////////////////////////
    //////////                                          //////////////
    ////////              BUTTON VALUE STRINGS           //////////////
    //////////                                          //////////////
    //////////////////////////////////////////////////////////////////
    
    // Device family names.
    public static final String  qHARDCOPY_II        = "HardCopy II";
    /**
     * HardCopy III display name, at index 7 of FAMILY_RANGE. HARDCOPYIIIbtnVALUE holds the same
     * text, and HARDCOPYIIImapVALUE is its map value.
     */
    public static final String  qHARDCOPY_III        = "HardCopy III";
    /**
     * HardCopy IV, at index 8 of FAMILY_RANGE, directly after HardCopy III.
     */
    public static final String  qHARDCOPY_IV        = "HardCopy IV";
    /**
     * Stratix II GX sits at index 12 of FAMILY_RANGE, right after plain Stratix II at index 11.
     */
    public static final String  qSTRATIX_II_GX      = "Stratix II GX";
    /**
     * Arria GX is at index 13 of FAMILY_RANGE. Its map value does not repeat the display name, so
     * it must be looked up through ARRIAGXmapVALUE rather than derived from this text.
     */
    public static final String  qARRIA_GX           = "Arria GX";
    /**
     * Arria II GX is at index 14 of FAMILY_RANGE, and its map value also does not contain the
     * display name.
     */
    public static final String  qARRIA_II_GX        = "Arria II GX";
    /**
     * Arria II GZ is at index 15 of FAMILY_RANGE, just before the three newer Stratix entries.
     */
    public static final String  qARRIA_II_GZ        = "Arria II GZ";
    /**
     * Stratix II is at index 11 of FAMILY_RANGE. Its text equals P_FAMILY_VALUE, so this is the
     * family selected by default.
     */
    public static final String  qSTRATIX_II         = "Stratix II";
    /**
     * Stratix III is at index 16 of FAMILY_RANGE. Its text begins with Stratix II, so only an
     * exact equals tells the two apart.
     */
    public static final String  qSTRATIX_III        = "Stratix III";
    /**
     * Stratix IV is at index 17 of FAMILY_RANGE.
     */
    public static final String  qSTRATIX_IV         = "Stratix IV";
    /**
     * Stratix V is at index 18, the last of FAMILY_RANGE's 19 entries.
     */
    public static final String  qSTRATIX_V          = "Stratix V";
    /**
     * Stratix GX is at index 10 of FAMILY_RANGE, between plain Stratix and Stratix II.
     */
    public static final String  qSTRATIX_GX         = "Stratix GX";
    /**
     * Stratix is at index 9 of FAMILY_RANGE. Because it is a prefix of every other Stratix name, a
     * startsWith test would match eight families, so comparisons must use equals.
     */
    public static final String  qSTRATIX            = "Stratix";
    /**
     * Cyclone is index 0 of FAMILY_RANGE, so a list filled from that array starts with this
     * family.
     */
    public static final String  qCYCLONE            = "Cyclone";
    /**
     * Cyclone II is index 1 of FAMILY_RANGE, and its text is also a prefix of Cyclone III.
     */
    public static final String  qCYCLONE_II         = "Cyclone II";
    /**
     * Cyclone III is index 2 of FAMILY_RANGE, and it is a prefix of Cyclone III LS at index 3.
     */
    public static final String  qCYCLONE_III        = "Cyclone III";
    /**
     * Cyclone III LS is index 3 of FAMILY_RANGE. Its text contains a space before LS, which exact
     * matching must keep.
     */
    public static final String  qCYCLONE_III_LS     = "Cyclone III LS";
    /**
     * Cyclone IV GX is index 4 of FAMILY_RANGE.
     */
    public static final String  qCYCLONE_IV_GX      = "Cyclone IV GX";
    /**
     * Cyclone IV E is index 5 of FAMILY_RANGE, the last Cyclone entry before the HardCopy group
     * begins at index 6.
     */
    public static final String  qCYCLONE_IV_E       = "Cyclone IV E";
    
    // Device family map values.
    public static final String  HARDCOPYIImapVALUE        = "df_hardcopy2";
    /**
     * HardCopy III map value. It ends in a digit, while most Stratix and Cyclone map values use
     * Roman-numeral text, so no single rule produces every map value from a family name.
     */
    public static final String  HARDCOPYIIImapVALUE       = "df_hardcopy3";
    /**
     * HardCopy IV map value, following the same digit-suffix form as the HardCopy III entry.
     */
    public static final String  HARDCOPYIVmapVALUE        = "df_hardcopy4";
    /**
     * Stratix II GX map value. Map values are case-sensitive strings, with mixed case here.
     */
    public static final String  STRATIXIIGXmapVALUE       = "df_stratixIIGX";
    /**
     * Arria GX map value. Its text differs from the Arria display name, so code should refer to
     * this constant rather than build the string.
     */
    public static final String  ARRIAGXmapVALUE           = "df_stratixIIGXlite";
    /**
     * Arria II GX map value, whose text has no part of the family's display name.
     */
    public static final String  ARRIAIIGXmapVALUE         = "df_piranha";
    /**
     * Arria II GZ map value, written all in lower case, unlike several neighbouring values.
     */
    public static final String  ARRIAIIGZmapVALUE         = "df_arriaiigz";
    /**
     * Stratix II map value, the one that goes with the default family P_FAMILY_VALUE.
     */
    public static final String  STRATIXIImapVALUE         = "df_stratixII";
    /**
     * Stratix III map value. It differs from the Stratix II value by one extra I, so substring
     * checks would confuse the two.
     */
    public static final String  STRATIXIIImapVALUE        = "df_stratixIII";
    /**
     * Stratix IV map value.
     */
    public static final String  STRATIXIVmapVALUE         = "df_stratixIV";
    /**
     * Stratix V map value.
     */
    public static final String  STRATIXVmapVALUE          = "df_stratixV";
    /**
     * Stratix GX map value, written with upper-case GX.
     */
    public static final String  STRATIXGXmapVALUE         = "df_stratixGX";
    /**
     * Stratix map value, which is a prefix of every other Stratix map value.
     */
    public static final String  STRATIXmapVALUE           = "df_stratix";
    /**
     * Cyclone map value, which is a prefix of the Cyclone II and Cyclone III values.
     */
    public static final String  CYCLONEmapVALUE           = "df_cyclone";
    /**
     * Cyclone II map value.
     */
    public static final String  CYCLONEIImapVALUE         = "df_cycloneII";
    /**
     * Cyclone III map value.
     */
    public static final String  CYCLONEIIImapVALUE        = "df_cycloneIII";
    /**
     * Cyclone III LS map value; its text does not echo the display name, so it is reachable only
     * through this constant.
     */
    public static final String  CYCLONEIIILSmapVALUE      = "df_tarpon";
    /**
     * Cyclone IV GX map value, also unrelated in text to its display name.
     */
    public static final String  CYCLONEIVGXmapVALUE       = "df_stingray";
    /**
     * Cyclone IV E map value, all lower case, unlike the Cyclone II and III values.
     */
    public static final String  CYCLONEIVEmapVALUE        = "df_cycloneive";
    
    // Datapath width values for radio buttons.
    public static final String  n128btnVALUE        = "128";
    /**
     * Radio value for a width of 64. It equals P_DPATHW_VALUE and P_ATLIFWIDTH_VALUE, so with
     * defaults this button is the one selected.
     */
    public static final String  n64btnVALUE         = "64";
    /**
     * Radio value for 32, the first entry of DPATHW_RANGE; the three button values appear there in
     * ascending order 32, 64, 128.
     */
    public static final String  n32btnVALUE         = "32";
    
    /**
     * A string holding the 4 value of the number of fifo blocks for
     * a radio button.
     */
    public static final String n4btnVALUE           = "4";
    
    /**
     * A string holding the 2 value of the number of fifo blocks for
     * a radio button.
     */
    public static final String n2btnVALUE           = "2";
    
    /**
     * A string holding the hardcopy ii family name for the radio button.
     */
    public static final String HARDCOPYIIbtnVALUE   = "HardCopy II";
    /**
     * HardCopy III button label; it has the same text as qHARDCOPY_III, so either constant matches
     * a selected family.
     */
    public static final String HARDCOPYIIIbtnVALUE  = "HardCopy III";
    /**
     * HardCopy IV button label, equal in text to qHARDCOPY_IV.
     */
    public static final String HARDCOPYIVbtnVALUE   = "HardCopy IV";
    /**
     * Stratix II GX button label, equal in text to qSTRATIX_II_GX.
     */
    public static final String STRATIXIIGXbtnVALUE  = "Stratix II GX";
    /**
     * Arria GX button label, equal to qARRIA_GX, although its map value reads differently.
     */
    public static final String ARRIAGXbtnVALUE      = "Arria GX";
    /**
     * Arria II GX button label, matching qARRIA_II_GX.
     */
    public static final String ARRIAIIGXbtnVALUE    = "Arria II GX";
    /**
     * Arria II GZ button label, matching qARRIA_II_GZ.
     */
    public static final String ARRIAIIGZbtnVALUE    = "Arria II GZ";
    /**
     * Stratix II button label. It equals P_FAMILY_VALUE, so this button matches the default
     * family.
     */
    public static final String STRATIXIIbtnVALUE    = "Stratix II";
    /**
     * A string holding the stratix family name for the radio button.
     */
    public static final String STRATIXIIIbtnVALUE   = "Stratix III";
    /**
     * Stratix IV button label, equal in text to qSTRATIX_IV.
     */
    public static final String STRATIXIVbtnVALUE   = "Stratix IV";
    /**
     * Stratix V button label, equal in text to qSTRATIX_V, the last FAMILY_RANGE entry.
     */
    public static final String STRATIXVbtnVALUE   = "Stratix V";
      
    /**
     * Stratix GX button label, matching qSTRATIX_GX.
     */
    public static final String STRATIXGXbtnVALUE   = "Stratix GX";
    /**
     * Stratix button label. Like qSTRATIX it prefixes other labels, so matching must use equals.
     */
    public static final String STRATIXbtnVALUE      = "Stratix";
    
    /**
     * A string holding the cyclone family name for the radio button.
     */
    public static final String CYCLONEbtnVALUE     = "Cyclone";
    /**
     * Cyclone II button label, equal in text to qCYCLONE_II.
     */
    public static final String CYCLONEIIbtnVALUE   = "Cyclone II";
    /**
     * Cyclone III button label, equal in text to qCYCLONE_III.
     */
    public static final String CYCLONEIIIbtnVALUE  = "Cyclone III";
    /**
     * Cyclone III LS button label, including the space before LS.
     */
    public static final String CYCLONEIIILSbtnVALUE  = "Cyclone III LS";
    /**
     * Cyclone IV GX button label, matching qCYCLONE_IV_GX.
     */
    public static final String CYCLONEIVGXbtnVALUE  = "Cyclone IV GX";
    /**
     * Cyclone IV E button label, matching qCYCLONE_IV_E; this completes the 19 family button
     * labels.
     */
    public static final String CYCLONEIVEbtnVALUE = "Cyclone IV E";
    
    /**
     * A string holding the EADDR fifo mode for a radio button.
     */
    public static final String EADDRbtnVALUE        = "EADDR";
    
    /**
     * A string holding the SEPFIFO fifo mode for a radio button.
     */
    public static final String SEPFIFObtnVALUE      = "SEPFIFO";
    
    /**
     * A string holding the posedge clock state edge for a radio button.
     */
    public static final String POSITIVEbtnVALUE     = "posedge";
    
    /**
     * A string holding the negedge clock state edge for a radio button.
     */
    public static final String NEGATIVEbtnVALUE     = "negedge";
    
    /**
     * A string holding the LVTTL value for a radio button.
     */
    public static final String LVTTLbtnVALUE        = "LVTTL";
    
    /**
     * A string holding the LVDS value for a radio button.
     */
    public static final String LVDSbtnVALUE         = "LVDS";
    
    /**
     * A string holding the TX value for a radio button.
     */
    public static final String TXbtnVALUE           = "TX";
    
    /**
     * A string holding the RX value for a radio button.
     */
    public static final String RXbtnVALUE           = "RX";
    
    /**
     * A string holding the SINGLE clock value for a radio button.
     */
    public static final String SINGLEbtnValue       = "SINGLE";
    
    /**
     * A string holding the MULTIPLE clock value for a radio button.
     */
    public static final String MULTIPLEbtnValue     = "MULTIPLE";
    
    /**
     * A string holding the status type value for STAT:PESS for a radio button.
     */
    public static final String STATUS_PESSbtnVALUE  = "0";
    
    /**
     * A string holding the status type value for STAT:OPT for a radio button.
     */
    public static final String STATUS_OPTbtnVALUE   = "1";
    
    /**
     * A string holding the DIPR DIP4MARK value for DIP4 NONE for a radio button.
     */
    public static final String DIP4MARK_NONEbtnVALUE = "NONE";

    /**
     * A string holding the DIPR DIP4MARK value for DIP4 OPT for a radio button.
     */
    public static final String DIP4MARK_OPTbtnVALUE  = "OPT";

    /**
     * A string holding the DIPR DIP4MARK value for DIP4 PESS for a radio button.
     */
    public static final String DIP4MARK_PESSbtnVALUE = "PESS";
    
    /**
     * A string holding the EXTSTAT 0 value for buffered transition input 
     * EXTSTAT signal for a radio button.
     */
    public static final String  EXTSTAT_BUFFERbtnVALUE = "0";
    
    /**
     * A string holding the EXTSTAT 1 value for user preconditioned input
     * EXTSTAT signal for a radio button.
     */
    public static final String  EXTSTAT_USERbtnVALUE = "1";
    
    /**
     * A string holding the CTLTYPE REALTIME value for a radio button.
     */
    public static final String  CTLTYPE_REALTIMEbtnVALUE = "REALTIME";
    
    /**
     * A string holding the CTLTYPE FIXED value for a radio button.
     */
    public static final String  CTLTYPE_FIXEDbtnVALUE    = "FIXED";
    
    //////////////////////////////////////////////////////////////////
    //////////                                          //////////////
    ////////              Page Tab Names                 //////////////
    //////////                                          //////////////
    //////////////////////////////////////////////////////////////////    
    /**
     * The title of the first wizard page.
     */
    public static final String PAGE1_TAB_TITLE      = "Basic Parameters";
    
    /**
     * The title of the second wizard page.
     */
    public static final String PAGE2_TAB_TITLE      = "Optional Features";
    
    /**
     * The title of the third wizard page.
     */
    public static final String PAGE3_TAB_TITLE      = "Protocol Parameters";
    
     /**
     * A String Array containing all of the PSIZE options
     */
    public static final String[] PSIZE_RANGE = {"512" , 
                                                "1024",
                                                "2048",
                                                "4096",
                                                "8192",
                                                "16384",
                                                "32768"};
    
    /**
     * A String Array containing all of the datapath width options
     */
    public static final String[] DPATHW_RANGE = {"32" , 
                                                 "64",
                                                 "128"};
    
    /**
     * A String Array containing all of the fifo block count options
     */
    public static final String[] FIFONBLOCKS_RANGE = {"2" , 
                                                      "4"};
        
    /**
     * A String Array containing all of the family options
     */
    public static final String[] FAMILY_RANGE = {qCYCLONE , 
                                                 qCYCLONE_II,
                                                 qCYCLONE_III,
                                                 qCYCLONE_III_LS,
                                                 qCYCLONE_IV_GX,
                                                 qCYCLONE_IV_E,
                                                 qHARDCOPY_II,
                                                 qHARDCOPY_III,
                                                 qHARDCOPY_IV,
                                                 qSTRATIX, 
                                                 qSTRATIX_GX,
                                                 qSTRATIX_II,
                                                 qSTRATIX_II_GX,
                                                 qARRIA_GX,
                                                 qARRIA_II_GX,
                                                 qARRIA_II_GZ,
                                                 qSTRATIX_III,
                                                 qSTRATIX_IV,
                                                 qSTRATIX_V};
    
    /**
     * The default maximum call length values.
     */
    public static final String[] MAX_CALLEN_RANGE = {"32", "64", "128", "256", "512", "1024"};
    
    /**
     * the maximum value of BRSTLEN
     */
    public static final int BRSTLEN_MAX = 1008;
    
    /**
     * the maximum value of MB1
     */
    public static final int MB1_MAX     = 2032;
    
    /**
     * drate maximum value when DPA is enabled
     **/
    public static final int DRATE_DPA_HIGH     = 840;

    /**
     * drate minimum value when DPA is enabled
     **/
    public static final int DRATE_DPA_LOW      = 415;
}
